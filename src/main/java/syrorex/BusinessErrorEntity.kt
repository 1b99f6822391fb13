/*
 * Flattens a BusinessErrorDto into the title and message from its errors block and the code from
 * its meta block.
 */
package syrorex

import app.dto2.BusinessErrorDto

data class BusinessErrorEntity (val title: String, val message: String, val code: Int){
    companion object{
        fun BusinessErrorDto.fromResponse() =
            BusinessErrorEntity(errors.title, errors.message, meta.code)
    }
}
