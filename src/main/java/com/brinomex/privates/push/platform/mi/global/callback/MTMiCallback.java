/*
 * Receives MiPush client callbacks and hands them to the MTMiGlobalBusiness singleton. Register
 * results arrive through onCommandResult and onReceiveRegisterResult, which apply the same checks.
 * A token delivered by both therefore reaches onToken twice and is reduced to one report by its
 * lastToken check. Arrived notifications are always forwarded, clicks only when the SDK version
 * name starts with "3".
 */
package com.brinomex.privates.push.platform.mi.global.callback;

import android.content.Context;
import android.text.TextUtils;

import com.brinomex.privates.common.log.MTCommonLog;
import com.brinomex.privates.push.api.MTPushPrivatesApi;
import com.brinomex.privates.push.platform.mi.global.business.MTMiGlobalBusiness;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

public class MTMiCallback extends PushMessageReceiver {

    private final static String TAG = "MTMiCallback";

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // Only the first command argument is used later, as the registration token; a null or
        // empty argument list leaves it null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);

        if (!"register".equals(command)) {
            return;
        }
        // A non-zero result code is reported as a failure node carrying that code narrowed to int,
        // with source 2 marking the callback path.
        if (message.getResultCode() != 0L) {
            MTMiGlobalBusiness.getInstance().onNode(context, 3004, (int) message.getResultCode(), 3900, 2);
            return;
        }

        if (TextUtils.isEmpty(cmdArg1)) {
            MTCommonLog.d(TAG, "onTokenFailed:callback token is empty");
            // An empty token on a successful result is reported with mCode 2 in place of a result
            // code.
            MTMiGlobalBusiness.getInstance().onNode(context, 3004, 2, 3900, 2);
            return;
        }

        MTCommonLog.d(TAG, "onTokenSuccess:onCommandResult callback token is " + cmdArg1);
        MTMiGlobalBusiness.getInstance().onToken(context, cmdArg1, 2);
    }

    @Override
    public void onNotificationMessageArrived(Context context, final MiPushMessage message) {
        MTMiGlobalBusiness.getInstance().onNotificationMessage(context, 3002, message);
    }

    @Override
    public void onNotificationMessageClicked(Context context, final MiPushMessage message) {
        // Click forwarding depends on the SDK version prefix; with any other prefix a click
        // produces no message.
        if (MTPushPrivatesApi.SDK_VERSION_NAME.startsWith("3")) {
            MTMiGlobalBusiness.getInstance().onNotificationMessage(context, 3003, message);
        }
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);

        if (!"register".equals(command)) {
            return;
        }
        // Same handling as onCommandResult, so either callback alone is enough to deliver the
        // token.
        if (message.getResultCode() != 0L) {
            MTMiGlobalBusiness.getInstance().onNode(context, 3004, (int) message.getResultCode(), 3900, 2);
            return;
        }

        if (TextUtils.isEmpty(cmdArg1)) {
            MTCommonLog.d(TAG, "onTokenFailed:callback token is empty");
            MTMiGlobalBusiness.getInstance().onNode(context, 3004, 2, 3900, 2);
            return;
        }

        MTCommonLog.d(TAG, "onTokenSuccess:onReceiveRegisterResult callback token is " + cmdArg1);
        MTMiGlobalBusiness.getInstance().onToken(context, cmdArg1, 2);
    }
}
