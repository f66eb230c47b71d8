package textutils

/** The label of an overflow slot: this prefix followed by the count, e.g. "+5". */
fun String.formatOverflow(count: Int): String = this + count
