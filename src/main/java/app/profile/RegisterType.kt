/*
 * Closed set of sign-up methods; each singleton hands BaseValueHolder a fixed string, e.g.
 * Facebook gives "FB".
 */
package app.profile

sealed class RegisterType(value: String):BaseValueHolder(value){
    object Email: RegisterType("Email")
    object Naver: RegisterType("naver")
    object Kakao: RegisterType("kakao")
    object Apple: RegisterType("apple")
    object Facebook: RegisterType("FB")
    object GooglePlus: RegisterType("googlePlus")
}
