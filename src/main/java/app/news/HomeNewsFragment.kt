/*
 * Shows one news item's image and passes taps to the enclosing HomeNewFragment. newInstance stores
 * the item in the arguments under the key news, and onViewCreated reads it back, loads the image
 * with Glide and sets the click listener. The binding exists only between onCreateView and
 * onDestroyView.
 */
package app.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.databinding.ImageRootBinding
import app.util.MetaDataKt.getStringMetaData
import com.bumptech.glide.Glide
import id.evdabex.aca.interactor_common.uimodel.HomeNews
import id.evdabex.aca.view.ui.HomeNewFragment

class HomeNewsFragment : Fragment() {
    private var binding: ImageRootBinding? = null
    /**
     * Throws if called while binding is null, that is before onCreateView or after onDestroyView.
     */
    private fun requireBinding(): ImageRootBinding =binding!!
    companion object {
        fun newInstance(news: HomeNews?):HomeNewsFragment{
            return HomeNewsFragment().apply{
                // With a null item no arguments are set, so onViewCreated finds nothing and leaves
                // the view blank with no click listener.
                news?.also{ arguments = bundleOf("news" to news)
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ImageRootBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        // Dropping the binding lets the view hierarchy be released while the fragment instance
        // itself is kept.
        binding = null
        super.onDestroyView()
    }

    /**
     * The cast throws if the parent is not a HomeNewFragment or there is no parent.
     */
    private fun onNewsClicked(news: HomeNews, view: View) {
        (parentFragment as HomeNewFragment).onNewsClicked(news)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val news = arguments?.getParcelable<HomeNews>("news")
        if (news!=null) {
            context?.also {
                news.imgSrc?.apply {
                    // The !! throws if the NEWS_URL metadata entry is missing; the address is that
                    // value directly followed by imgSrc, with no separator added.
                    Glide.with(it).load("${getStringMetaData(it, "NEWS_URL")!!}${news.imgSrc}")
                        .into(requireBinding().image)
                } ?: kotlin.run {
                    // No image source: clear whatever the view was showing
                    Glide.with(it).clear(requireBinding().image)
                }
            }
            requireBinding().root.setOnClickListener{ view ->
                onNewsClicked(news, view)
            }
        }
    }

}
