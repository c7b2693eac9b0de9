/*
 * Checks the input rules. The password checks return an empty string when the input passes and a
 * message otherwise, while the RegexUtils checks return booleans.
 */
package org.hl.libary.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ValidateTest {

    @Test
    fun loginPasswordNeedsLettersAndDigits() {
        assertEquals("", UserInputValidateUtils.loginPwdCheck("abc12345"))
        assertNotEquals("", UserInputValidateUtils.loginPwdCheck("abcdefgh"))
        // Letters and digits alone are not enough: ab12 fails, so there is also a minimum length.
        assertNotEquals("", UserInputValidateUtils.loginPwdCheck("ab12"))
    }

    @Test
    fun sixCharactersAreReadAsCode() {
        assertEquals("", UserInputValidateUtils.loginCheckPwdOrCode("123456"))
        // Six characters are checked as a code of digits, so 12345a fails although it mixes
        // letters and digits.
        assertNotEquals("", UserInputValidateUtils.loginCheckPwdOrCode("12345a"))
        assertEquals("", UserInputValidateUtils.loginCheckPwdOrCode("abc12345"))
        assertNotEquals("", UserInputValidateUtils.loginCheckPwdOrCode(""))
    }

    @Test
    fun philippinePhoneAndOtp() {
        assertTrue(RegexUtils.isPHPhone2("09171234567"))
        assertFalse(RegexUtils.isPHPhone2("9171234567"))
        assertTrue(RegexUtils.isNumber("123456", 6))
        assertFalse(RegexUtils.isNumber("12345", 6))
        assertTrue(RegexUtils.isEmail("player@mail.com"))
        assertFalse(RegexUtils.isEmail("player@mail"))
    }
}
