package com.aldavex.cambodia2023.views.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.aldavex.cambodia2023.databinding.FragmentShopImageBinding

/**
 * The image URL is passed through the constructor and kept in the arguments, so a fragment
 * recreated by the system gets it back.
 */
class ShopItemImageFragment() : Fragment() {

    constructor(imageUrl: String) : this() {
        arguments = Bundle().apply { putString("imageUrl", imageUrl) }
    }
    private val imageUrl: String? get() = arguments?.getString("imageUrl")

    private lateinit var binding: FragmentShopImageBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShopImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading is started after the view exists, because the target ImageView comes from the
        // binding set in onCreateView.
        Glide.with(view.context).load(imageUrl).into(binding.ivShopItem)
    }
}
