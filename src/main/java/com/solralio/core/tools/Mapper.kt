package com.solralio.core.tools

/**
 * Maps FROM to TO (the first type argument is the output); params carries what a mapper needs beside the source.
 */
abstract class Mapper<TO, FROM> {

    abstract fun map(from: FROM, params: Any? = null): TO

    fun mapList(from: List<FROM>, params: Any? = null): List<TO> = from.map { map(it, params) }

    open fun reverseMap(to: TO): FROM = throw UnsupportedOperationException("${javaClass.name} has no reverse mapping")
}
