package com.solralio.domain

/**
 * special validator for cases when string == null || empty || blank || wrong length
 * @return true if the value is null, blank or shorter than [minLength] after trimming, else false
 * */
fun CharSequence?.isWrongLength(minLength: Int): Boolean {
    // Length is measured after trimming, so " ab " passes a minimum of 2.
    return this == null || isBlank() || trim().length < minLength
}
