package B8

/** Where the inline sign-up is: entering the email, or entering the phone (and name). */
enum class SignUpStep { InputtingEmail, InputtingPhoneOrName }
