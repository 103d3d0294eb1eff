package unnamed

/** Text helpers for the digits users type: Persian and Arabic-Indic digits, phone numbers. */
object TextUtils2 {
    /** Persian (۰-۹) and Arabic-Indic (٠-٩) digits become ASCII digits; other characters stay. */
    @JvmStatic
    fun toAsciiDigits(text: String): String = buildString {
        for (c in text) append(if (c in '۰'..'۹') '0' + (c - '۰') else if (c in '٠'..'٩') '0' + (c - '٠') else c)
    }

    /** The digits of a mobile number in ASCII, with a leading +98 / 0098 country code written as 0. */
    @JvmStatic
    fun normalizePhone(phone: String): String {
        val digits = toAsciiDigits(phone).filter { it in '0'..'9' }
        return if (digits.startsWith("98") && digits.length == 12) "0" + digits.drop(2)
        else if (digits.startsWith("0098")) "0" + digits.drop(4) else digits
    }
}

/** This image path made absolute (StringUtils.resolveImageUrl). */
fun String?.resolveImageUrl(): String? = StringUtils.resolveImageUrl(this)
