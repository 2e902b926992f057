package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.ListItemBinding
import id.evdabex.aca.R

/**
 * The steps of the solrelix guide, in order: each row shows the step's number and what the user
 * does at it; a divider parts the rows.
 */
class GuideSolrelixAdapter(private val context: Context) : RecyclerView.Adapter<GuideSolrelixAdapter.ViewHolder>() {

    private val steps = listOf(
        R.string.solrelix_guide_step_template,
        R.string.solrelix_guide_step_share,
        R.string.solrelix_guide_step_fill_in,
        R.string.solrelix_guide_step_order
    )

    class ViewHolder(val binding: ListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ListItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = steps.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            primaryText.text = (position + 1).toString()
            secondaryText.setText(steps[position])
            dividerView.visibility = if (position == steps.lastIndex) View.GONE else View.VISIBLE
        }
    }
}
