/*
 * Submits a template choice (template, winning type, team and champion) along with the stored
 * language and credentials, through the long-timeout service. The grouped response is published
 * and exposed only through getSubmitResult. Loading is shown from subscription and hidden on
 * completion or error. A failure publishes an empty response and is only logged.
 */
package app.viewmodel2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.RetrofitClient
import app.competition2.MelvoRiaGroupedResponse
import app.competition2.GroupedCompetitionSectionItem
import app.rx.IoScheduler
import app.rx.MainScheduler
import app.util.AppUtils
import app.util.LogUtil
import io.reactivex.Observable

class TemplateViewModel(application: Application) : BaseViewModel(application) {

    val items: ArrayList<GroupedCompetitionSectionItem> = ArrayList()
    private val resultData = MutableLiveData<MelvoRiaGroupedResponse?>()
    /**
     * Private, so callers read it through getSubmitResult.
     */
    private val result: LiveData<MelvoRiaGroupedResponse?> = resultData


    fun submitTemplate(
        templateId: String?, winningType: String?, teamId: String?, championId: String?
    ) {

        val dataMap = HashMap<String, Any?>()
        dataMap["provider_id"] = preferences.providerId
        dataMap["token"] = preferences.token
        dataMap["lang"] = preferences.language
        dataMap["team_id"] = teamId
        dataMap["winning_type"] = winningType
        dataMap["template_id"] = templateId
        dataMap["champion_id"] = championId
        addCommonParams(dataMap)

        // doOnSubscribe sits above retryWhen, so every retry resubscribes and calls showLoading
        // again.
        disposables.add(RetrofitClient.getInstance().longTimeoutService
            .submitTemplate(RetrofitClient.getInstance().createJsonBody(dataMap))
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread())
            .doOnSubscribe { ignore ->
                showLoading()
            }
            .doOnComplete {
                // Runs only on completion, so the error handler below has to hide the loading
                // state itself.
                hideLoading()
            }
            .retryWhen({ errors: Observable<Throwable> ->
                AppUtils.getInstance().applyRetryPolicy(errors)
            })
            .subscribe({ response ->
                resultData.value = response
            }) { throwable ->
                hideLoading()
                // After an error an empty response is published, and no message is shown to the
                // user.
                resultData.setValue(MelvoRiaGroupedResponse())
                LogUtil.logThrowable(tag, throwable)
            }
        )

    }

    fun getSubmitResult(): LiveData<MelvoRiaGroupedResponse?> {
        return result
    }

}
