// Stand-in for com.brandongogetap.stickyheaders.exposed.StickyHeader (com.brandongogetap:stickyheaders, not served).
package com.brandongogetap.stickyheaders.exposed

/** Marks an adapter item as a section header. */
interface StickyHeader
