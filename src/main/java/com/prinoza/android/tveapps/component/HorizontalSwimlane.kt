package com.prinoza.android.tveapps.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.utils.extentions.getInteger
import com.prinoza.android.tveapps.base.utils.extentions.loadImage
import com.prinoza.android.tveapps.base.utils.extentions.setMaxLength
import com.prinoza.android.tveapps.databinding.SwimlaneHorizontalBinding

class HorizontalSwimlane @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: SwimlaneHorizontalBinding
    private val list: RecyclerView
    private val title: TextView

    init {
        // The two-argument inflate adds the inflated views to this layout, so the vertical
        // orientation below decides how they stack.
        binding = SwimlaneHorizontalBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL

        list = binding.rvList
        title = binding.tvTitle
    }

    fun getList(): RecyclerView {
        return list
    }

    fun getTitle(): TextView {
        return title
    }

    fun setHeaderText(title: CharSequence?){
        binding.tvTitle.text = title
    }

    fun setSubtitleText(
        subtitle: CharSequence?, isSponsorTitle: Boolean = false
    ) {
        // The title limit is reset on every call, so passing null or empty also restores the limit
        // for titles without a subtitle.
        if (subtitle.isNullOrEmpty()) {
            binding.tvSubtitle.visibility = GONE
            binding.tvSponsorLabel.visibility = GONE

            binding.tvTitle.setMaxLength(
                getInteger(R.integer.playlist_title_limit)
            )
        } else {
            // Only the visible view gets the new text. The hidden one keeps whatever it held
            // before.
            if (isSponsorTitle) {
                binding.tvSponsorLabel.text = subtitle
            } else {
                binding.tvSubtitle.text = subtitle
            }

            binding.tvSubtitle.visibility = if (isSponsorTitle) GONE else VISIBLE
            binding.tvSponsorLabel.visibility = if (isSponsorTitle) VISIBLE else GONE

            binding.tvTitle.setMaxLength(
                getInteger(R.integer.playlist_title_limit_with_subtitle)
            )
        }
    }

    fun setImage(image: String) {
        // Zeroes the logo's bounds until the next layout pass, before the new image loads.
        binding.imgLogo.layout(0,0,0,0)
        binding.imgLogo.loadImage(image)
        binding.imgLogo.visibility = VISIBLE
    }

    /**
     * GONE, so the logo takes no space. setImage makes it visible again.
     */
    fun hideImage() {
        binding.imgLogo.visibility = GONE
    }
}
