// Stand-in for com.mlsdev.rximagepicker.Sources (com.mlsdev.rximagepicker:library, not served).
package com.mlsdev.rximagepicker

enum class Sources { CAMERA, GALLERY }
