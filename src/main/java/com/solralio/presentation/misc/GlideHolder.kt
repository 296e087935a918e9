package com.solralio.presentation.misc

import androidx.annotation.DrawableRes

/**
 * The placeholder or error image of a Glide load: none, or a drawable resource.
 */
sealed class GlideHolder {

    object Empty : GlideHolder()

    class Res(@DrawableRes val res: Int) : GlideHolder()
}
