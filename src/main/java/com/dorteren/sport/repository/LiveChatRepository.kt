/*
 * Fetches the live chat address as a single string through LiveChatBusiness.
 */
package com.dorteren.sport.repository

import com.tortador.sdklib.net.businese.LiveChatBusiness
import io.reactivex.rxjava3.core.Single

class LiveChatRepository {
    fun getLiveChatAddress(): Single<String> = LiveChatBusiness.getChatUrl()
}
