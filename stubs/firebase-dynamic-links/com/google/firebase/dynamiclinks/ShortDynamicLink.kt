// Stand-in for com.google.firebase:firebase-dynamic-links (ShortDynamicLink), which no registry
// serves.
package com.google.firebase.dynamiclinks

import android.net.Uri

class ShortDynamicLink(val shortLink: Uri)
