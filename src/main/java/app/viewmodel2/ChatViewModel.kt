/*
 * Runs the chat requests for the screen and publishes each result through its own LiveData: chat
 * status for a recipient, a newly created group, pages of messages, and an audio upload. Each
 * request builds a map from the stored provider id and token, adds the common params, runs on the
 * IO scheduler, delivers on the main thread and is added to disposables. Paging shares the
 * pageNumber and hasMore state, and only a successful page moves it forward. Message pages send
 * the group id held in group, so it is null until createGroup has succeeded. For an unsuccessful
 * response, an error message is shown only when handleAuthError returns true.
 */
package app.viewmodel2

import alert.payload.ChatData
import alert.payload.ChatMessage
import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.RetrofitClient
import app.model.chat.ChatGroupDetailsResponse
import app.model.chat.ChatPageResponse
import app.model.chat.UploadResponse
import app.rx.IoScheduler
import app.rx.MainScheduler
import app.util.AppUtils
import chat.ChatStatusResponse
import chat.Message
import com.lorrorel.provider.R
import io.reactivex.Observable
import okhttp3.RequestBody
import java.io.File

class ChatViewModel(application: Application) :
    BaseViewModel(application) {

    private val messagesData = MutableLiveData<ChatStatusResponse?>()
    val messages: LiveData<ChatStatusResponse?> = messagesData

    private val pageData = MutableLiveData<ChatPageResponse?>()
    val page: LiveData<ChatPageResponse?> = pageData

    private val groupData = MutableLiveData<ChatGroupDetailsResponse?>()
    val group: LiveData<ChatGroupDetailsResponse?> = groupData

    private val sendData = MutableLiveData<UploadResponse?>()

    /**
     * Set to true by loadNextPage before a page request, and back to false when that request
     * succeeds or fails.
     */
    private val loadingData2 = MutableLiveData<Boolean?>()
    val loading2: LiveData<Boolean?> = loadingData2

    /**
     * Sent as "page" and incremented only after a successful page, so two successful loads leave
     * it at 3; no method here resets it.
     */
    private var pageNumber: Int = 1
    /**
     * Starts true so the first loadNextPage call issues a request, then takes response.hasMore
     * after each success; a failure leaves both paging fields unchanged, so the next call asks for
     * the same page again.
     */
    private var hasMore = true


    /**
     * Private, and called only from loadNextPage, which sets the loading flag first.
     */
    private fun loadMessages(recipientId: String?) {

        val dataMap = HashMap<String, Any?>()
        dataMap["provider_id"] = preferences.providerId
        dataMap["token"] = preferences.token
        // Read from the group LiveData, so this is null unless createGroup has already published a
        // group.
        dataMap["group_id"] = group.value?.chatGroup?.id
        dataMap["recipient_id"] = recipientId
        dataMap["page"] = pageNumber

        addCommonParams(dataMap)

        disposables.add(
            apiService
                .getChatMessages(RetrofitClient.getInstance().createJsonBody(dataMap))
                .retryWhen({ errors: Observable<Throwable> ->
                    AppUtils.getInstance().applyRetryPolicy(errors)
                })
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe({ response ->
                    loadingData2.setValue(false)

                    // On success the page counter advances before the page is published.
                    if (response.isSuccess) {
                        pageNumber++
                        pageData.setValue(response)
                        hasMore = response.hasMore
                    } else if (handleAuthError(response.errorCode)) {
                        showError(AppUtils.getInstance().getErrorMessage(response.errorCode))
                    }
                }, { error ->
                    loadingData2.setValue(false)
                    // Reached once the retry policy gives up or the response cannot be handled;
                    // the paging state stays as it was.
                    showError(appContext.getString(R.string.something_went_wrong))
                })
        )
    }

    fun createGroup(groupName: String?) {

        val dataMap = HashMap<String, Any?>()
        dataMap["provider_id"] = preferences.providerId
        dataMap["token"] = preferences.token
        dataMap["group_name"] = groupName

        addCommonParams(dataMap)

        disposables.add(
            apiService
                .createChatGroup(RetrofitClient.getInstance().createJsonBody(dataMap))
                .retryWhen({ errors: Observable<Throwable> ->
                    AppUtils.getInstance().applyRetryPolicy(errors)
                })
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        groupData.setValue(response)
                    } else if (handleAuthError(response.errorCode)) {
                        showError(AppUtils.getInstance().getErrorMessage(response.errorCode))
                    }
                }, { error ->
                    showError(appContext.getString(R.string.something_went_wrong))
                })
        )
    }

    /**
     * Publishes the chat status to messages; withTrip adds the stored trip id under "trip_id".
     */
    fun loadRecipient(recipientId: String?, withTrip: Boolean) {

        val dataMap = HashMap<String, Any?>()
        dataMap["provider_id"] = preferences.providerId
        dataMap["token"] = preferences.token
        if (withTrip) dataMap["trip_id"] = preferences.tripId
        dataMap["recipient_id"] = recipientId

        addCommonParams(dataMap)

        disposables.add(
            apiService
                .getChatStatus(RetrofitClient.getInstance().createJsonBody(dataMap))
                .retryWhen({ errors: Observable<Throwable> ->
                    AppUtils.getInstance().applyRetryPolicy(errors)
                })
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        messagesData.setValue(response)
                    } else if (handleAuthError(response.errorCode)) {
                        showError(AppUtils.getInstance().getErrorMessage(response.errorCode))
                    }
                }, { error ->
                    showError(appContext.getString(R.string.something_went_wrong))
                })
        )
    }



    fun loadNextPage(recipientId: String?) {
        // Once the server reports no more pages, calls do nothing and the loading flag is not
        // touched.
        if (hasMore) {
            loadingData2.setValue(true)
            loadMessages(recipientId = recipientId)
        }
    }

    /**
     * Uploads the file as the multipart part "pictureData", with provider id, token and type sent
     * as string parts; unlike the other requests here it has no retry policy. On success it
     * renames the local file after the returned URL and rebuilds chatEvent.data from the response.
     * It then hands the event to appContext.handleChatEvent and copies the data onto message.
     */
    fun sendAudioMessage(message: Message, chatEvent: ChatMessage, file: File?, type: String?) {

        val dataMap = HashMap<String, RequestBody>()
        dataMap["provider_id"] = RetrofitClient.getInstance().createStringBody(preferences.providerId)
        dataMap["token"] = RetrofitClient.getInstance().createStringBody(preferences.token)
        dataMap["type"] = RetrofitClient.getInstance().createStringBody(type)

        // A null file gives a null path to createFilePart.
        val picturePath = file?.absolutePath
        this.disposables.add(this.apiService.uploadChatFile(
            dataMap,
            RetrofitClient.getInstance().createFilePart(picturePath, "pictureData")
        )
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread())
            .subscribe({ response ->
                if (response.isSuccess) {
                    sendData.value = response
                    // The rename and the event dispatch happen only for an existing file;
                    // otherwise message still receives chatEvent's existing data below.
                    if (file?.exists() == true) {
                        val newPath =
                            if (response.url != null)
                                // For a URL whose path ends in /uploads/abc.mp3 the file becomes
                                // abc.mp3 in the same folder; with no URL or no path segment the
                                // file keeps its own name.
                                Uri.parse(response.url).lastPathSegment ?: file.name
                            else file.name

                        file.renameTo(File(file.parent + File.separator + newPath))
                        // The MIME type is fixed to audio/mpeg, and the previous length is carried
                        // over.
                        chatEvent.data = ChatData(
                            response.url,
                            response.type,
                            "audio/mpeg",
                            false,
                            chatEvent.data?.length
                        )
                        appContext.handleChatEvent(chatEvent)
                    }
                    // Runs on every successful upload, whether or not the file existed.
                    message.data = chatEvent.data
                } else if (handleAuthError(response.errorCode)) {
                    showError(AppUtils.getInstance().getErrorMessage(response.errorCode))
                }
            }) { throwable ->
                showError(appContext.getString(R.string.something_went_wrong))
            }
        )
    }

}
