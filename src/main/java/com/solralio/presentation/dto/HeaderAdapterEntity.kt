/*
 * Header row that reuses its model's diff checks and is marked as a StickyHeader.
 */
package com.solralio.presentation.dto

import com.solralio.core.tools.DiffEntity
import com.brandongogetap.stickyheaders.exposed.StickyHeader

open class HeaderAdapterEntity<Model : DiffEntity<Model>>(override val model: Model) :
    AdapterEntity<Model>(model), StickyHeader
