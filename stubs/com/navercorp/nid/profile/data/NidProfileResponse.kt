/* Stand-in for the Naver sign-in SDK's profile answer (see NaverIdLoginSDK): the id and email read. */
package com.navercorp.nid.profile.data

class NidProfileResponse(val profile: NidProfile?)

class NidProfile(val id: String?, val email: String?)
