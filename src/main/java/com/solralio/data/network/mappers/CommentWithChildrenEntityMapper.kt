/*
 * Flattens a list of comment responses into one list of comment entities, with each parent
 * followed directly by its children mapped through commentEntityMapper.mapList; the params
 * argument is ignored.
 */
package com.solralio.data.network.mappers

import com.solralio.core.entity.CommentEntity
import com.solralio.core.tools.Mapper
import com.solralio.data.network.response.CommentResponse

import javax.inject.Inject

class CommentWithChildrenEntityMapper @Inject constructor(
        private val commentEntityMapper: CommentEntityMapper
) : Mapper<List<CommentEntity>, List<CommentResponse>>() {

    override fun map(from: List<CommentResponse>, params: Any?): List<CommentEntity> = ArrayList<CommentEntity>().also { list ->
        from.forEach {
            list.add(commentEntityMapper.map(it, Unit))
            if (!it.children.isNullOrEmpty()) list.addAll(commentEntityMapper.mapList(it.children))
        }
        // Drops the spare capacity left after the list grew while adding.
        list.trimToSize()
    }

}
