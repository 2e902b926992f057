package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageOnlyBinding
import id.evdabex.aca.R

/** The four pages of the first-run welcome pager, one picture each; WelcomeActivity sets the texts of each page. */
class WelcomeAdapter : RecyclerView.Adapter<WelcomeAdapter.PageHolder>() {
    private val pages = listOf(R.drawable.welcome_page_1, R.drawable.welcome_page_2, R.drawable.welcome_page_3, R.drawable.welcome_page_4)

    class PageHolder(val binding: ImageOnlyBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PageHolder(ImageOnlyBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.binding.image.setImageResource(pages[position])
    }

    override fun getItemCount() = pages.size
}
