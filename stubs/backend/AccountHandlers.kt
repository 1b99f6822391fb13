// Stand-in for the app's backend (its servers can't be had here): the start and account area. The launcher's checks
// (landing status with the forced update and splash, review count, app version), sign-in of a stored user (the email
// and SHA-256 signature of email and enciphered password that the app sends), sign-up with its email and nickname
// checks, my info and its changes, password change and reset mails, leaving, and optional policies.
package backend

import account2.SignInRequest
import app.api.response.BaseError
import app.api.response.BaseMeta
import app.api.response.BaseResponse
import app.api.response.ErrorResponse
import account2.SignInResult
import account2.SignInStatus
import account2.NicknameCheck
import account2.NicknameCheckRequest
import account2.PasswordResetRequest
import account2.PasswordResetResult
import api.dto.LeaveRequest
import api.dto.ProfileInfoDto
import api.dto.VersionInfo
import app.db.entity.BlockUser
import app.domain.EmailCheckError
import app.domain.EmailCheckResultDto
import app.domain.RegisterType
import app.domain.SignUpRequest
import app.domain.SignUpResult
import app.dto4.ReviewCountDto
import app.dto4.StatusLandingDto
import app.dto5.ChangePasswordRequest
import app.dto5.MyInfoDto
import app.dto5.OptionalPolicyDto
import app.dto5.PatchRequestMyInfo
import app.dto5.ProfileOptionDto
import app.dto5.RequestMyInfo
import app.dto5.WelcomePopupDto
import app.keystore.PasswordCipher
import app.keystore.encodePassword
import java.util.UUID
import kr.co.dralero.valrazo.data.auth.AuthLoginLog
import kr.co.dralero.valrazo.data.auth.ChangeLoginEmailResultDto
import kr.co.dralero.valrazo.data.auth.ChangeLoginEmailResultError
import kr.co.dralero.valrazo.data.auth.EmailRequest
import kr.co.dralero.valrazo.data.signin.model.SignInUser
import kr.co.dralero.valrazo.data.user.OptionalPolicyRequest
import reason.WithdrawalReasonDto

object AccountHandlers {

    /** Users who signed up in this run, with the password credential that their sign-up sent. */
    private val credentials = mutableMapOf<Int, String>()

    /** The skin types a profile can hold (profile info "skin_type"). */
    private val skinTypes = linkedMapOf(
        "dry" to "건성", "oily" to "지성", "neutral" to "중성", "combination" to "복합성", "sensitive" to "민감성",
    )

    /** The other profile groups (key, name, multiple choice, options); group n's options are numbered n × 10 + i. */
    private val otherGroups = listOf(
        Triple("skin_concern", "피부 고민", listOf("주름", "미백", "트러블", "모공", "해당없음")),
        Triple("personal_color", "퍼스널 컬러", listOf("봄 웜톤", "여름 쿨톤", "가을 웜톤", "겨울 쿨톤", "모름")),
        Triple("hair_concern", "두피·모발 고민", listOf("탈모", "손상모", "두피 트러블", "해당없음")),
        Triple("health_concern", "건강 고민", listOf("피로", "면역", "수면", "해당없음")),
    )

    private fun groups(): List<ProfileInfoDto> =
        listOf(ProfileInfoDto(1, "skin_type", "피부 타입", false, skinTypes.entries.mapIndexed { i, (key, name) ->
            ProfileInfoDto.ProfileOptionDto(i + 1, key, name, false, null, null)
        })) + otherGroups.mapIndexed { n, (key, name, options) ->
            ProfileInfoDto(n + 2, key, name, key != "personal_color", options.mapIndexed { i, option ->
                ProfileInfoDto.ProfileOptionDto((n + 1) * 10 + i + 1, "${key}_${i + 1}", option, option == "해당없음" || option == "모름",
                    null, null)
            })
        }

    /** The options that each user chose beside the skin type, by user. */
    private val chosen = mutableMapOf<Int, List<Int>>()

    /** Keeps a user's chosen options: the skin type (ids 1 to 5) on the user, the others here. */
    private fun choose(user: User, ids: List<Int>) {
        ids.firstOrNull { it in 1..skinTypes.size }?.let { user.skinType = skinTypes.keys.elementAt(it - 1) }
        chosen[user.id] = ids.filter { it > skinTypes.size }
    }

    fun register(r: Router, db: Db) {
        r.get("v2/status/landing") {
            val status = db.home.getAsJsonObject("status")
            val s = status.getAsJsonObject("splash")
            ok(StatusLandingDto(
                needUpdate = status.get("need_update").asBoolean,
                marketLink = db.link(status.get("market_link").asString),
                updateMessage = status.get("update_message").asString,
                newLorleZoTime = status.get("new_lorlezo_time").asString,
                newEventTime = db.events.maxOf { it.start },
                newNoticeTime = status.get("new_notice_time").asString,
                imageUpdateTime = status.get("image_update_time").asString,
                splash = StatusLandingDto.SplashDto(s.get("needs_display").asBoolean, db.image(s.get("image").asString),
                    s.get("background_color").asString),
            ))
        }
        r.get("v2/reviews/status-counts") { ReviewCountDto(db.reviews.size) }
        r.get("v2/app/version") {
            val version = db.home.getAsJsonObject("status").getAsJsonObject("latest_version")
            ok(VersionInfo(version.get("name").asString, version.get("code").asInt))
        }

        r.post("v2/auth/sign-in") { call -> signIn(db, call.body(SignInRequest::class.java)) }
        r.post("v2/auth/login-logs") { call -> call.body(AuthLoginLog::class.java); done() }
        r.post("v2/auth/sign-up") { call ->
            val request = call.body(SignUpRequest::class.java)
            if (db.users.any { it.email.equals(request.email, ignoreCase = true) }) {
                throw ApiException(409, "이미 가입된 이메일입니다.")
            }
            val password = request.encryptedPassword ?: throw ApiException(400, "비밀번호를 입력해 주세요.")
            val nickname = request.email.substringBefore('@')
            val user = User(db.newId(), request.email, password, nickname, null, null, null, null)
            db.users += user
            credentials[user.id] = password
            db.policies.getOrPut(user.id) { mutableMapOf() }.apply {
                put("is_marketing_info_agreed", request.isMarketingInfoAgreed)
                put(OptionalPolicyDto.EVENT_BENEFIT_AGREED_KEY, request.isEventBenefitAgreed)
            }
            ok(SignUpResult(user.id, SignUpResult.User(nickname), UUID.randomUUID().toString()))
        }

        r.get("v2/auth/emails/{email}") { call ->
            val email = call.path("email")
            val user = db.users.firstOrNull { it.email.equals(email, ignoreCase = true) }
                ?: return@get ok(EmailCheckResultDto("사용할 수 있는 이메일입니다."))
            // The app reads a taken address from the 409's errors: the type of the account that holds it.
            val type = RegisterType.entries.firstOrNull { it.value == user.registerType } ?: RegisterType.EMAIL
            Reply(409, ErrorResponse(BaseMeta(409, "이미 가입된 이메일입니다.", null), null, EmailCheckError(null, type)))
        }
        r.post("v2/users/nickname/check") { call ->
            val request = call.body(NicknameCheckRequest::class.java)
            val taken = db.users.any { it.nickname == request.nickName && it.id.toString() != request.userIndex }
            NicknameCheck(!taken, if (taken) "이미 사용 중인 닉네임입니다." else "사용할 수 있는 닉네임입니다.")
        }
        r.post("v2/auth/password-reset") { call ->
            val email = call.body(PasswordResetRequest::class.java).email
            // An unknown address: 409 with meta code 60016, as the reset screen reads it.
            val user = db.users.firstOrNull { it.email.equals(email, ignoreCase = true) }
                ?: return@post Reply(409, BaseResponse<Any?>(BaseMeta(60016, "가입하지 않은 계정입니다.", null), null,
                    BaseError("가입하지 않은 계정입니다.", "가입하지 않은 계정입니다.")))
            // An account made with a social login has no password: 409 with meta code 60017 and the way it signs in.
            registerTypeOf(user)?.takeIf { it != RegisterType.EMAIL }?.let { type ->
                val message = "${type.displayName}${type.particle} 가입한 계정입니다. ${type.displayName}${type.particle} 로그인하거나 이메일 계정으로 전환해 주세요."
                return@post Reply(409, BaseResponse<Any?>(BaseMeta(60017, message, null), null, BaseError(message, message)))
            }
            ok(PasswordResetResult("${user.email}으로 비밀번호 재설정 메일을 보냈습니다."))
        }
        r.post("v2/auth/change-login-type/email") { call ->
            val email = call.body(EmailRequest::class.java).email
            val user = db.users.firstOrNull { it.email.equals(email, ignoreCase = true) }
                ?: throw ApiException(404, "가입되지 않은 이메일입니다.")
            if (registerTypeOf(user) == RegisterType.EMAIL) {
                return@post Reply(409, ErrorResponse(BaseMeta(409, "이미 이메일로 가입한 계정입니다.", null), null,
                    ChangeLoginEmailResultError(listOf(ChangeLoginEmailResultError.Email("email", "이미 이메일로 가입한 계정입니다.")))))
            }
            ok(ChangeLoginEmailResultDto("${user.email}으로 로그인 방식 변경 메일을 보냈습니다."))
        }
        r.patch("v2/users/me/password") { call ->
            val me = db.me(call)
            val request = call.body(ChangePasswordRequest::class.java)
            val current = credentials[me.id] ?: PasswordCipher.encrypt(me.password.toCharArray())
            if (request.currentEncryptedPassword != null && request.currentEncryptedPassword != current) {
                throw ApiException(409, "현재 비밀번호가 일치하지 않습니다.")
            }
            credentials[me.id] = request.newEncryptedPassword
            done()
        }
        r.get("v2/users/me/welcome-popup") { call -> ok(WelcomePopupDto("${db.me(call).nickname}님, 가입을 환영해요!")) }
        r.get("v2/deactivation-options") {
            ok(listOf("자주 쓰지 않아요", "원하는 정보가 없어요", "광고 알림이 많아요", "기타").mapIndexed { i, title ->
                WithdrawalReasonDto(i + 1, title, null, title, null, null, null)
            })
        }
        r.post("v2/users/me/leave") { call ->
            call.body(LeaveRequest::class.java)
            db.users.remove(db.me(call))
            done()
        }
        r.put("v2/users/me") { call ->
            val me = db.me(call)
            val request = call.body(RequestMyInfo::class.java)
            me.nickname = request.nickName
            me.gender = request.gender
            me.hasBaby = request.hasBaby
            me.birthYear = request.birthYear
            choose(me, request.profileOptionIds)
            ok(myInfo(db, me))
        }
        r.patch("v2/users/me") { call ->
            val me = db.me(call)
            val request = call.body(PatchRequestMyInfo::class.java)
            request.nickName?.let { me.nickname = it }
            request.gender?.let { me.gender = it }
            request.hasBaby?.let { me.hasBaby = it }
            request.birthYear?.let { me.birthYear = it }
            request.profileOptionIds?.let { choose(me, it) }
            ok(myInfo(db, me))
        }
        r.get("v2/users/me") { call -> ok(myInfo(db, db.me(call))) }
        r.get("v2/users/me/account") { call -> ok(myInfo(db, db.me(call))) }
        r.get("v2/users/me/blocks") { call -> db.me(call); ok(emptyList<BlockUser>()) }
        r.get("v2/profile-infos") { ok(groups()) }

        r.get("v2/users/me/optional-policies") { call ->
            val me = db.me(call)
            ok(policyCodes.map { policy(db, me, it) })
        }
        r.get("v2/users/me/optional-policies/{code}") { call -> ok(policy(db, db.me(call), call.path("code"))) }
        r.patch("v2/users/me/optional-policies/{code}") { call ->
            val request = call.body(OptionalPolicyRequest::class.java)
            db.policies.getOrPut(db.me(call).id) { mutableMapOf() }[call.path("code")] = request.isAgreed
            done()
        }
    }

    private val policyCodes = listOf("is_marketing_info_agreed", OptionalPolicyDto.EVENT_BENEFIT_AGREED_KEY, "notice_popup")

    private fun policy(db: Db, me: User, code: String) =
        OptionalPolicyDto(policyCodes.indexOf(code) + 1, code, db.policies[me.id]?.get(code) ?: false)

    /** Checks the email's stored user and the signature of its password, as the sign-in screens expect. */
    fun signIn(db: Db, request: SignInRequest): SignInResult {
        val user = db.users.firstOrNull { it.email.equals(request.email, ignoreCase = true) }
            ?: return SignInResult(null, false, SignInStatus.NEEDS_SIGN_UP, "가입되지 않은 이메일입니다.", null)
        val type = registerTypeOf(user) ?: RegisterType.EMAIL
        if (request.registerType != type.value) {
            return SignInResult(null, false, SignInStatus.DIFFERENT_REGISTER_TYPE,
                "${type.displayName}${type.particle} 가입한 계정입니다.", type)
        }
        val password = credentials[user.id] ?: PasswordCipher.encrypt(user.password.toCharArray())!!
        if (request.signature != encodePassword(user.email, password)) {
            return SignInResult(null, false, SignInStatus.WRONG_PASSWORD, "비밀번호가 일치하지 않습니다.", RegisterType.EMAIL)
        }
        val signedIn = SignInUser(user.id, UUID.randomUUID().toString(), user.nickname, user.birthYear, genderLabel(user.gender),
            user.skinType, user.hasBaby?.let { if (it) 1 else 0 }, false, false, user.skinType == "sensitive")
        // An account from before the profile questions (no birth year) is asked to complete its profile.
        return SignInResult(signedIn, user.birthYear == null, SignInStatus.SUCCESS, null, RegisterType.EMAIL)
    }

    /** How the user's account was made; email unless the data set names another way. */
    private fun registerTypeOf(user: User) = RegisterType.values().firstOrNull { it.value == (user.registerType ?: RegisterType.EMAIL.value) }

    /** The data set's gender codes as the app reads them (app.profile.gender.Gender). */
    fun genderLabel(code: String?) = when (code) { "f" -> "여성"; "m" -> "남성"; else -> code }

    /** A skin type's name as the app shows it ("oily" → "지성"). */
    fun skinTypeLabel(code: String?) = code?.let { skinTypes[it] ?: it }

    /** The skin type of a user's summary ("30대/지성/민감성"): "sensitive" goes as its own flag there, so it has none. */
    fun summarySkinType(code: String?) = code.takeIf { it != "sensitive" }?.let(::skinTypeLabel)

    fun myInfo(db: Db, user: User) = MyInfoDto(
        id = user.id,
        email = user.email,
        registerType = RegisterType.EMAIL.value,
        name = user.nickname,
        nickName = user.nickname,
        imageUrl = null,
        tagList = emptyList(),
        gender = genderLabel(user.gender),
        hasBaby = user.hasBaby,
        birthYear = user.birthYear,
        profileOptions = listOfNotNull(user.skinType?.let { key ->
            ProfileOptionDto(skinTypes.keys.indexOf(key) + 1, key, skinTypes[key] ?: key)
        }) + groups().flatMap { it.options }.filter { it.id in chosen[user.id].orEmpty() }
            .map { ProfileOptionDto(it.id, it.optionKey, it.optionName) },
        forceLogout = false,
    )
}
