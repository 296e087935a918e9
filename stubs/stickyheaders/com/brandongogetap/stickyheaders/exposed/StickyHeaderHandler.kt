// Stand-in for com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler (com.brandongogetap:stickyheaders,
// not served). The code only passes adapters of this type to StickyLayoutManager; no member is called.
package com.brandongogetap.stickyheaders.exposed

interface StickyHeaderHandler
