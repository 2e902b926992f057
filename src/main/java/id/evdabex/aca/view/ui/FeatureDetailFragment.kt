/*
 * Shows one feature's title and optional image, which newInstance stores in the arguments bundle
 * and onViewCreated reads back after onCreateView has inflated the binding. The image path is
 * appended to a base URL taken from app metadata and loaded with Glide. The close button calls the
 * parent listener's onRefresh.
 */
package id.evdabex.aca.view.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.FeatureDetailBinding
import app.news.ParentAwareFragment
import app.util.MetaDataKt.getStringMetaData
import com.bumptech.glide.Glide

class FeatureDetailFragment : ParentAwareFragment() {

    private lateinit var binding: FeatureDetailBinding

    companion object {
        fun newInstance(title: String, icon: String?) = FeatureDetailFragment().apply {
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("imgUrl", icon)
            arguments = bundle
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FeatureDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = arguments?.getString("title")
        val imgUrl = arguments?.getString("imgUrl")
        // A null or blank path skips the load, so the base URL metadata is read only when there is
        // an image path. The lookup is asserted non-null.
        if (!imgUrl.isNullOrBlank()) {
            context?.let {
                val baseUrl = getStringMetaData(it, "BASE_IMG_URL")!!
                Glide.with(it).load("$baseUrl$imgUrl")
                    .into(binding.featureImage)
            }
        }
        // Does nothing when no parent listener is attached.
        binding.closeButton.setOnClickListener {
            parentListener?.onRefresh()
        }
    }
}
