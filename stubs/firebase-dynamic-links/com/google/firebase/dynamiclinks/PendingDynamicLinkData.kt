// Stand-in for com.google.firebase:firebase-dynamic-links (PendingDynamicLinkData), which no
// registry serves.
package com.google.firebase.dynamiclinks

import android.net.Uri

class PendingDynamicLinkData(val link: Uri?)
