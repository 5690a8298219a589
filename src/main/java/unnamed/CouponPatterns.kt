package unnamed

import java.util.regex.Pattern

// Both are matched against upper-cased text without whitespace: a licence key is five groups of
// five letters or digits, a coupon 4 to 20 letters or digits.
object CouponPatterns {
    @JvmField
    val licenseKey = Regex("[A-Z0-9]{5}(-[A-Z0-9]{5}){4}")

    @JvmField
    val coupon = Regex("[A-Z0-9]{4,20}")
}

object LicenseKeyFormat {
    @JvmField
    val pattern: Pattern = CouponPatterns.licenseKey.toPattern()
}
