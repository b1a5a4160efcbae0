/*
 * Backs a chat screen. It loads a chat group's details, the chat's status, paged history and quick
 * replies through CommunicationApi, and it uploads a local file as chat content. Each call runs on
 * the IO scheduler, delivers on the main thread and is held in compositeDisposable. Group-detail
 * and status responses append messages to one shared list, skipping any whose messageId is already
 * held, while history pages are inserted at the front of that list. tripId and chatId come from
 * earlier responses and feed getChatStatusResponse, and history requests need the group from a
 * successful getChatGroupDetails.
 */
package com.lorrorel.communication.chat

import android.app.Application
import android.location.Location
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.communication.di.network.CommunicationApi
import com.lorrorel.communication.models.ChatGroupDetailsResponse
import com.lorrorel.communication.models.ChatHistoryResponse
import com.lorrorel.communication.models.ChatStatusResponse
import com.lorrorel.communication.models.Message
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.constants.MediaType
import com.lorrorel.core.location.LocationService
import com.lorrorel.core.models.websocketEvent.chatEvent.ChatData
import com.lorrorel.core.models.websocketEvent.chatEvent.ChatEvent
import com.lorrorel.core.utils.AppLog
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@HiltViewModel
class ChatViewModel @Inject constructor(
	application: Application,
	private val locationService: LocationService,
	private val apiAppClient: CommunicationApi
) : BaseViewModel(application) {

	/**
	 * Filled in from the chat session of group-detail and status responses, and sent back in
	 * status requests.
	 */
	var tripId: String? = null
	var chatId: String? = null
	var recipientId: String? = null

	private val _chatStatusResponse: MutableLiveData<ChatStatusResponse> = MutableLiveData()
	val chatStatusResponse: LiveData<ChatStatusResponse> get() = _chatStatusResponse

	private val _chatHistoryResponse: MutableLiveData<ChatHistoryResponse> = MutableLiveData()
	val chatHistoryResponse: LiveData<ChatHistoryResponse> get() = _chatHistoryResponse

	private val _chatGroupResponse: MutableLiveData<ChatGroupDetailsResponse> = MutableLiveData()
	val chatGroupResponse: LiveData<ChatGroupDetailsResponse> get() = _chatGroupResponse

	private val _isLoadingOrders: MutableLiveData<Boolean> = MutableLiveData()
	val isLoadingOrders: LiveData<Boolean> get() = _isLoadingOrders

	/**
	 * page is the next history page to request and rises by one per successful history response;
	 * once hasMore turns false, onRefresh sends nothing more.
	 */
	var page: Int = 1
	var hasMore: Boolean = true
	var quickMessage: String? = null

	private val _chatQuickResponse = MutableLiveData<ArrayList<String>>()
	val chatQuickResponse: LiveData<ArrayList<String>> get() = _chatQuickResponse

	/**
	 * Held in display order, with older history at the front and newer session messages at the
	 * end; chatMessages returns this same list, not a copy.
	 */
	private val _messageList = ArrayList<Message>()
	val chatMessages: ArrayList<Message> get() = _messageList


	fun clearQuickMessage() {
		quickMessage = null
	}

	fun getChatGroupDetails(topic: String?) {
		val requestParams = this.requestParams
		requestParams["group_name"] = topic
		compositeDisposable.add(
			apiAppClient.getChatGroupDetails(requestParams).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->

					if (response.isSuccess) {
						// Remember the session ids so that later status requests refer to this
						// session.
						response.chatSession?.let {
							tripId = it.tripId
							chatId = it.id
						}
						val messages = response.chatSession?.messages
						if (messages?.isNotEmpty() == true) {
							// An empty list takes the whole batch as it is; otherwise a message is
							// added only when no held message has the same messageId, so held ids
							// 1,2 and incoming 2,3 add only 3.
							if (_messageList.isEmpty()) {
								_messageList.addAll(messages)
							} else {
								for (newMessage in messages) {
									var shouldAddMessage = _messageList.isEmpty()

									if (!shouldAddMessage) {
										shouldAddMessage = _messageList.none { existingMessage ->
											existingMessage.messageId == newMessage.messageId
										}
									}

									if (shouldAddMessage) {
										_messageList.add(newMessage)
									}
								}
							}
						}

						// Published after the list is merged, so observers read the updated
						// messages.
						_chatGroupResponse.value = response
					} else {
						showErrorMsg(getErrorMsg(response.errorCode))
					}
				}, {
					showErrorMsg(context.getString(R.string.something_went_wrong))
				})
		)
	}

	fun getCurrentLocation(): Location? {
		return locationService.location
	}

	fun getQuickReplies(cityId: String?) {
		val requestParams = this.requestParams
		requestParams["city_id"] = cityId
		// Fixed values sent as they are.
		requestParams["target_user_type"] = 11
		requestParams["reason_type"] = 19
		compositeDisposable.add(
			apiAppClient.getQuickRepliesResponse(requestParams).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
					if (response.isSuccess) {
						// Unsuccessful responses and errors both leave the quick replies unchanged
						// and show no message.
						_chatQuickResponse.value = response.getQuickReplies()
					}
				}) {}
		)
	}

	fun onRefresh(recipientId: String?) {
		// Once a response has reported no more pages, refresh returns early and leaves the loading
		// flag untouched.
		if (!hasMore) {
			return
		}
		// This is set back to false as soon as a response or an error arrives.
		_isLoadingOrders.value = true
		val requestParams = this.requestParams
		// Taken from the latest group-details response, so it is null until getChatGroupDetails
		// has succeeded.
		requestParams["group_id"] = chatGroupResponse.value?.chatGroup?.id
		requestParams["recipient_id"] = recipientId
		requestParams["page"] = page
		compositeDisposable.add(
			apiAppClient.getChatHistoryResponse(requestParams).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
					_isLoadingOrders.value = false
					if (response.isSuccess) {
						// Advanced only on success, so a failed page is requested again on the
						// next refresh.
						page++
						for (item in response.chatSessions ?: ArrayList()) {
							val messages = item.messages
							if (messages?.isNotEmpty() == true) {
								// Each session goes in at index 0, so with held [c] and sessions
								// A=[a1] then B=[b1] the list becomes [b1, a1, c].
								_messageList.addAll(0, messages)
							}
						}
						_chatHistoryResponse.value = response
						// Updated after observers have received the response.
						hasMore = response.isHasMore
					} else {
						showErrorMsg(getErrorMsg(response.errorCode))
					}
				}, {
					_isLoadingOrders.value = false
					showErrorMsg(context.getString(R.string.something_went_wrong))
				})
		)
	}

	fun uploadChatContent(
		message: Message, chatEvent: ChatEvent, file: File?, type: String?,
		uploadSuccessfully: (ChatEvent) -> Unit
	) {
		// A new map of form parts, because the multipart call takes RequestBody values rather than
		// the base request parameters.
		val requestParams: MutableMap<String, RequestBody> = HashMap()
		requestParams["provider_id"] = sessionId.toRequestBody(MediaType.TYPE_FORM)
		requestParams["token"] = sessionToken.toRequestBody(MediaType.TYPE_FORM)
		requestParams["type"] = (type ?: "").toRequestBody(MediaType.TYPE_FORM)
		val audioUri = file?.absolutePath
		// An empty pictureData part is sent when there is no file path, and also when building the
		// file part throws, so the request always carries that part.
		val audioBody: MultipartBody.Part = try {
			if (TextUtils.isEmpty(audioUri)) {
				val fileBody: RequestBody = "".toRequestBody(MediaType.TYPE_TEXT)
				MultipartBody.Part.createFormData("pictureData", "", fileBody)
			} else {
				val audioFile = File(audioUri ?: "")
				val requestFile: RequestBody = audioFile.asRequestBody(MediaType.TYPE_IMAGE)
				MultipartBody.Part.createFormData("pictureData", audioFile.name, requestFile)
			}
		} catch (e: Exception) {
			AppLog.handleException(TAG, e)
			val fileBody: RequestBody = "".toRequestBody(MediaType.TYPE_TEXT)
			MultipartBody.Part.createFormData("pictureData", "", fileBody)
		}
		compositeDisposable.add(
			apiAppClient.uploadChatContent(requestParams, audioBody).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
					if (response.isSuccess) {
						// Only an existing local file leads to the rename, the new event data and
						// the callback.
						if (file != null && file.exists()) {
							val recentUrl: String? = response.url
							// The file takes the last path segment of the returned url, so a url
							// path ending in /voice/abc.mp3 renames it to abc.mp3; with no url it
							// keeps its own name.
							val recentFileName =
								(recentUrl?.let { Uri.parse(it) }?.lastPathSegment ?: file.name)

							file.renameTo(File("${file.parent ?: ""}${File.separator}${recentFileName}"))
							// Replaces the event payload with the server url and type, a fixed
							// audio/mpeg mime type and the length the event already had.
							chatEvent.data = ChatData(
								response.url,
								response.type,
								"audio/mpeg",
								chatEvent.data?.length,
								false
							)
							uploadSuccessfully(chatEvent)
						}
						// Runs on every successful response, so without a file the message takes
						// the event's data unchanged.
						message.data = chatEvent.data
					} else {
						showErrorMsg(getErrorMsg(response.errorCode))
					}
				}, {
					showErrorMsg(context.getString(R.string.something_went_wrong))
				})
		)
	}

	/**
	 * Sends the current tripId and chatId, then takes the recipient and session ids from the reply
	 * and merges its messages into the shared list in the same way as the group details.
	 */
	fun getChatStatusResponse(recipientId: String?) {
		val requestParams = this.requestParams
		requestParams["trip_id"] = tripId
		requestParams["chat_id"] = chatId
		requestParams["recipient_id"] = recipientId
		compositeDisposable.add(
			apiAppClient.getChatStatusResponse(requestParams).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
					if (response.isSuccess) {
						// Overwritten on every success, and becomes null when the response has no
						// recipient.
						this.recipientId = response.recipient?.id
						response.chatSession?.let {
							tripId = it.tripId
							chatId = it.id
						}

						val messages = response.chatSession?.messages
						if (messages?.isNotEmpty() == true) {
							if (_messageList.isEmpty()) {
								_messageList.addAll(messages)
							} else {
								for (newMessage in messages) {
									var shouldAddMessage = _messageList.isEmpty()

									if (!shouldAddMessage) {
										shouldAddMessage = _messageList.none { existingMessage ->
											existingMessage.messageId == newMessage.messageId
										}
									}

									if (shouldAddMessage) {
										_messageList.add(newMessage)
									}
								}
							}
						}

						_chatStatusResponse.value = response

					} else {
						showErrorMsg(getErrorMsg(response.errorCode))
					}
				}, {
					showErrorMsg(context.getString(R.string.something_went_wrong))
				})
		)
	}
}
