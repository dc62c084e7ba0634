package unnamed

/** Tester codes that unlock the app without a subscription. */
object TesterCodes {
    /** The accepted codes, in normalized form. None are issued. */
    val validCodes: List<String> = emptyList()

    /** The form a typed code is compared in: no surrounding blanks, upper case. */
    fun normalize(code: String): String = code.trim().uppercase()
}
