package com.solralio

/**
 * Reads what the backend replacement stored for a user, where no endpoint gives it back (the time zone of S7).
 */
object BackendRecords {

    private fun field(target: Any, name: String): Any? =
            target.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(target)

    /** The time zone stored for the client or owner [id]; [users] is "clients" or "owners". */
    fun timezone(users: String, id: String): String? {
        TestBackend.start()
        val server = (field(TestBackend, "server\$delegate") as Lazy<*>).value!!
        val user = (field(field(server, "store")!!, users) as Map<*, *>)[id.toInt()]!!
        return field(user, "timezone") as String?
    }
}
