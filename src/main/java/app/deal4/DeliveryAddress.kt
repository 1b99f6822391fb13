package app.deal4

import com.google.gson.annotations.SerializedName

/**
 * 배송지 정보 데이터 클래스.
 *
 * 모든 필드는 null을 허용한다.
 */
data class DeliveryAddress(
	@SerializedName("recipientUserName") val recipientUserName: String? = null,
	@SerializedName("recipientCellphone") val recipientCellphone: String? = null,
	@SerializedName("recipientZipcode") val recipientZipcode: String? = null,
	@SerializedName("recipientAddress") val recipientAddress: String? = null,
	@SerializedName("recipientAddressDetail") val recipientAddressDetail: String? = null,
) {

	/** 주소 정보의 개별 필드를 식별하는 열거형 */
	enum class AddressField {
		RECIPIENT_NAME,
		CELLPHONE,
		ZIP_CODE,
		ADDRESS,
		ADDRESS_DETAIL,
	}

	/**
	 * 수신자 휴대폰 번호를 '-' 구분자 기준으로 3분할한다.
	 *
	 * @return 3분할된 휴대폰 번호 리스트. 번호가 없거나 3개로 나뉘지 않으면 빈 리스트를 반환한다.
	 */
	fun splitCellphone(): List<String> {
		val phone = recipientCellphone ?: return emptyList()
		val parts = phone.split("-")
		// "010-1234-5678" gives three parts and is returned. "01012345678" or an empty string
		// gives one part, so the result is an empty list.
		return if (parts.size == CELLPHONE_PARTS_COUNT) parts else emptyList()
	}

	companion object {

		const val CELLPHONE_PARTS_COUNT = 3
	}
}
