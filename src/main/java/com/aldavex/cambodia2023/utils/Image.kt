package com.aldavex.cambodia2023.utils

import android.widget.ImageView
import com.aldavex.cambodia2023.R
import com.bumptech.glide.Glide

/** A logo from a URL or a drawable id, whole inside the view. */
fun ImageView.loadLogo(model: Any?) {
    // The model may be a URL string or a drawable id. The default logo shows while loading and
    // when loading fails.
    Glide.with(this).load(model).fitCenter()
        .placeholder(R.drawable.ic_default_logo).error(R.drawable.ic_default_logo).into(this)
}

/** A banner filling the view. */
fun ImageView.loadBanner(url: String?) {
    Glide.with(this).load(url).centerCrop()
        .placeholder(R.drawable.ic_default_banner).error(R.drawable.ic_default_banner).into(this)
}

/** A round picture, such as a flag or a profile photo. */
fun ImageView.loadCircle(url: String?) {
    // Uses the logo placeholder, not a round one of its own.
    Glide.with(this).load(url).circleCrop()
        .placeholder(R.drawable.ic_default_logo).error(R.drawable.ic_default_logo).into(this)
}
