/*
 * Lets the driver reach the rider from a trip through one of three channels, and holds a few small
 * helpers. Each CallDialog handler builds a "call" TripMessage from the fragment's session
 * (provider, trip and user ids), the code given to the dialog and the app's last location. It
 * sends that message through drawerActivity.app, dismisses the dialog and only then starts the
 * call. The from_where value tells the channels apart: 0 for phone, 1 for WhatsApp and 2 for the
 * in-app call, which also opens VoiceActivity with the trip's participants as extras.
 */
package earning

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import com.jalnoria.eber.driver.MainDrawerActivity
import com.jalnoria.eber.driver.VoiceActivity
import com.jalnoria.eber.driver.components.ContactOptionsDialog
import com.lorrorel.provider.R
import alert.payload.TripMessage
import java.util.UUID

class TripFragment : BaseDrawerFragment() {
    /**
     * The dialog reads session and drawerActivity from the fragment on each button press, so the
     * message carries the values current at that moment.
     */
    class CallDialog(showCompanyContacts: Boolean, private val tripFragment: TripFragment, private val code: Int, activity: MainDrawerActivity) :
        ContactOptionsDialog(activity, showCompanyContacts) {

        override fun onCallPhone() {

            var messageId = UUID.randomUUID().toString()
            // Every press gets a new random UUID as message id. If app or its lastLocation is
            // null, the safe-call chain yields null and toString turns it into the text "null", so
            // lat, lng and time are then sent as that string.
            val message = TripMessage(
                id = messageId,
                sp_id = tripFragment.session.providerId,
                event = "call",
                tripId = tripFragment.session.tripId,
                integerData = code,
                destinationAddress = tripFragment.session.userId,
                lat = tripFragment.drawerActivity.app?.lastLocation?.latitude.toString(),
                lng = tripFragment.drawerActivity.app?.lastLocation?.longitude.toString(),
                time = tripFragment.drawerActivity.app?.lastLocation?.time.toString(),
                from_where = 0,
                schema_version = 11
            )
            // With a null app the event is skipped silently, yet the dialog still closes and the
            // call still starts.
            tripFragment.drawerActivity.app?.sendEvent(message)
            dismiss()
            tripFragment.drawerActivity.startPhoneCall()
        }

        override fun onCallWhatsapp() {

            var messageId = UUID.randomUUID().toString()
            val message = TripMessage(
                id = messageId,
                sp_id = tripFragment.session.providerId,
                event = "call",
                tripId = tripFragment.session.tripId,
                integerData = code,
                destinationAddress = tripFragment.session.userId,
                lat = tripFragment.drawerActivity.app?.lastLocation?.latitude.toString(),
                lng = tripFragment.drawerActivity.app?.lastLocation?.longitude.toString(),
                time = tripFragment.drawerActivity.app?.lastLocation?.time.toString(),
                from_where = 1,
                schema_version = 11
            )
            tripFragment.drawerActivity.app?.sendEvent(message)
            dismiss()
            tripFragment.drawerActivity.startWhatsappCall()
        }

        override fun onCallViaApp() {
            var messageId = UUID.randomUUID().toString()
            val message = TripMessage(
                id = messageId,
                sp_id = tripFragment.session.providerId,
                event = "call",
                tripId = tripFragment.session.tripId,
                integerData = code,
                destinationAddress = tripFragment.session.userId,
                lat = tripFragment.drawerActivity.app?.lastLocation?.latitude.toString(),
                lng = tripFragment.drawerActivity.app?.lastLocation?.longitude.toString(),
                time = tripFragment.drawerActivity.app?.lastLocation?.time.toString(),
                from_where = 2,
                schema_version = 11
            )
            tripFragment.drawerActivity.app?.sendEvent(message)
            dismiss()
            val activity = tripFragment.drawerActivity
            val voiceIntent = Intent(activity, VoiceActivity::class.java)
            voiceIntent.initIntent(tripFragment)
            // The voice screen gets the same data and action as the intent that started the
            // current activity.
            voiceIntent.data = activity.intent.data
            voiceIntent.action = activity.intent.action
            // A negative request code means no result is delivered back to this activity.
            activity.startActivityForResult(voiceIntent, -1, null)
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }

        /**
         * Puts the provider id under from and the rider's user id under to, along with the rider's
         * picture URL, name and trip id; is_initiator is true on every call from this dialog.
         */
        private fun Intent.initIntent(tripFragment: TripFragment) {
            val intent = this
            intent.apply {
                putExtra(
                    "from", tripFragment.session.providerId
                )
                putExtra(
                    "to", tripFragment.session.userId
                )
                putExtra(
                    "pictureData",
                    tripFragment.session.userImageUrl
                )
                putExtra("is_initiator", true)
                putExtra("trip_id", tripFragment.session.tripId)
                putExtra("first_name", tripFragment.session.userName)
            }
        }
    }

    /**
     * Function objects whose invoke does nothing, usable wherever a () -> Unit callback is
     * required.
     */
    object NoopAction: () -> Unit{
        override fun invoke() {
        }
    }
    object NoopActionSecond: (() ->Unit){
        override fun invoke() {
        }
    }
    /**
     * Only forwards onAnimationEnd to the base adapter and adds no behaviour of its own.
     */
    class AnimationEndListener  : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
        }
    }

    object NotificationExtraSetter{
        /**
         * Adds the boolean extra is_from_notification = true to the given intent and changes
         * nothing else.
         */
        fun markFromNotification(intent: Intent) {
            intent.putExtra("is_from_notification", true)
        }
    }

}
