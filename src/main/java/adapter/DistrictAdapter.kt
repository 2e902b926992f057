/*
 * Backs an autocomplete dropdown of districts. The Filter turns the typed text into a repository
 * search, maps the DistrictDb rows to District UI models and swaps them into districts, which
 * getCount, getItem and getView all read. The scope string set through updateSearchScope picks
 * which repository search runs and how each row is labelled. The companion functions apply the
 * same scope choice to labels and codes for callers that have no adapter instance.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.ui.FontTextView
import id.evdabex.aca.db.service.model.DistrictDb
import id.evdabex.aca.interactor_customer.uimodel.District
import app.repository2.DistrictManager
import java.util.Locale

class DistrictAdapter(context: Context) :
    ArrayAdapter<District>(context, R.layout.item_district, emptyList()) {

    /**
     * Shared instance from DistrictManager.getInstance(), queried by the filter on every non-empty
     * search.
     */
    private val repository: DistrictManager = DistrictManager.getInstance()
    /**
     * Current dropdown rows. They are replaced only in publishResults, so the list starts empty
     * and stays empty until a non-empty query has been filtered.
     */
    private var districts: List<District> = emptyList()
    /**
     * Only cityName and provinceName change behaviour; any other string falls through to the
     * district-name search and the full-name label.
     */
    private var scope: String = "districtName" // Default scope

    /**
     * Only the field changes. Rows already shown get the new label on their next getView, but
     * their contents still come from the search made under the old scope until filtering runs
     * again.
     */
    fun updateSearchScope(searchBy: String) {
        this.scope = searchBy
    }

    private fun DistrictDb.toDistrict(): District {
        return District(
            this.id,
            this.fullName,
            this.code,
            this.name,
            this.cityCode,
            this.cityName,
            this.provinceCode,
            this.provinceName,
            this.postalCode
        )
    }

    override fun getCount(): Int = districts.size

    override fun getItem(position: Int): District = districts[position]

    override fun getItemId(position: Int): Long {
        return districts[position].id.toLong()
    }

    /**
     * Reuses convertView when one is given and labels the row by the scope at bind time; with
     * scope cityName, the row shows the city name and the province name joined by a comma.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_district, parent, false)

        val district = districts[position]
        val label = getFormattedDistrictDisplay(district, scope)
        view.findViewById<FontTextView>(R.id.districtLabel).text = label

        return view
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // Lowercased with the default locale, so the search text differs from what was
                // typed only in letter case.
                val query = constraint?.toString()?.lowercase(Locale.getDefault())
                // A null or empty query skips the repository and yields an empty list, which
                // clears the dropdown.
                val filteredResults = if (query.isNullOrEmpty()) {
                    emptyList()
                } else {
                    // The city and province scopes both call searchDistricts, and only the default
                    // scope calls searchDistrictsByName; each call wraps the query in percent
                    // signs and passes 5.
                    when (scope) {
                        "cityName" -> {
                            val cityResults = repository.searchDistricts("%$query%", 5) as List<DistrictDb>
                            cityResults.map { it.toDistrict() }
                        }
                        "provinceName" -> {
                            // The province scope searches the full names, which end with the
                            // province's name.
                            val provinceResults = repository.searchDistricts("%$query%", 5) as List<DistrictDb>
                            provinceResults.map { it.toDistrict() }
                        }
                        else -> {
                            val districtResults = repository.searchDistrictsByName("%$query%", 5) as List<DistrictDb>
                            districtResults.map { it.toDistrict() }
                        }
                    }
                }

                return FilterResults().apply {
                    values = filteredResults
                    count = filteredResults.size
                }
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, filterResults: FilterResults) {
                // Filter delivers publishResults on the main thread, so the list swap and
                // notifyDataSetChanged happen on the thread that reads districts in getView.
                districts = filterResults.values as List<District>
                notifyDataSetChanged()
            }
        }
    }

    companion object {
        fun getFormattedDistrictDisplay(district: District, scope: String): String {
            return when (scope) {
                "cityName" -> "${district.cityName}, ${district.provinceName}"
                "provinceName" -> district.provinceName
                else -> district.fullName
            }
        }

        /**
         * Returns the code that matches the label from getFormattedDistrictDisplay for the same
         * scope: the city code, the province code, or else the district's own code.
         */
        fun getFormattedDistrict(district: District, scope: String): String {
            return when (scope) {
                "cityName" -> district.cityCode
                "provinceName" -> district.provinceCode
                else -> district.code
            }
        }
    }
}
