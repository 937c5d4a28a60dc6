/*
 * Implements unrelated callbacks in one class: input-method content commits, task completion and
 * chaining, match checks, data hand-off, network errors, activity results, an HTTP response and
 * event delivery. Each instance fixes an int code and one captured object at construction, and
 * each method casts captured to the single type it needs. ContentCommitConnection calls
 * commitContentInternal, which turns committed content into ClipData for the captured View. The
 * other methods act only on their argument and the captured object, sharing no further state.
 */
package app.input;

import android.content.ClipData;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.sara777.androidmatkaa.HalfSangamFamily;
import com.sara777.androidmatkaa.Notifications;
import com.sara777.androidmatkaa.PaginationView;
import com.sara777.androidmatkaa.Settings;
import com.sara777.androidmatkaa.SpDpTp;
import com.sara777.androidmatkaa.Wallet;
import com.sara777.androidmatkaa.deposit_money;
import com.sara777.androidmatkaa.fullsangam;
import com.sara777.androidmatkaa.group_jodi;
import com.sara777.androidmatkaa.halfsangam;
import com.sara777.androidmatkaa.language;
import com.sara777.androidmatkaa.ledger;
import com.sara777.androidmatkaa.signup;
import com.sara777.androidmatkaa.single_panna_bulk;
import com.sara777.androidmatkaa.starline_timings;
import com.sara777.androidmatkaa.thankyou;
import com.sara777.androidmatkaa.transactions;

import content.ClipDataCompat;
import content.ContentCompat;

import events.Event;

import listeners.Callback;
import listeners.Responses;

import matching.MatchCandidate;
import matching.Patterns;

import media.BetItem;
import media.DataCallbacks;
import media.RequestState;

import messaging.MessagingClient;
import messaging.TopicMessage;

import java.util.ArrayList;
import java.util.List;

import net.Callbacks;
import net.Failure;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import result.AResultCallback;
import result.LaunchResult;

import targets.Target;

import tasks.DataCallback;
import tasks.FlagCallback;
import tasks.PendingTask;
import tasks.TaskHandle;

import ui.Flags;
import ui.HistoryAdapter;

import wallet.Wallets;

/**
 * Serves many callback interfaces with one class. code picks the branch in onData,
 * onError and onResult, and captured must be the type that branch casts to. A code paired with the
 * wrong captured object throws ClassCastException.
 */
public final class MultiCallback implements CommitListener, Responses.ResponseListener, Patterns.MatchChecker, Callback, FlagCallback, PaginationView.PageListener, AResultCallback, DataCallback, Callbacks.Listener, Callbacks.Provider {
    /**
     * Only onData, onError and onResult switch on this; every other method ignores it.
     */
    public final int code;
    public final Object captured;

    public MultiCallback(int code, Object obj) {
        this.code = code;
        this.captured = obj;
    }

    /**
     * Returns true only when performReceiveContent returns null, and ContentCommitConnection then
     * stops; on false it forwards the commit to the wrapped connection.
     */
    public boolean commitContentInternal(InputContent inputContent, int flags, Bundle bundle) {
        View view = (View) this.captured;
        // Bit 1 of flags is the platform INPUT_CONTENT_GRANT_READ_URI_PERMISSION flag; only with
        // it is permission requested and the platform object added to the extras.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                inputContent.impl.requestPermission();
            } catch (Exception e10) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e10);
                // Returning false when permission fails lets the connection fall back to its
                // default commit instead of inserting content the view cannot read.
                return false;
            }
            Parcelable parcelable = (Parcelable) inputContent.impl.getOriginal();
            // The caller's bundle is copied rather than changed, so the added extra stays out of
            // it; a null bundle gets a fresh one.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        InputContent.InputContentSource inputContentSource = inputContent.impl;
        // The clip has one item, the content URI, under the source's description; the link URI
        // goes separately on the builder.
        ClipData clipData = new ClipData(inputContentSource.getDescription(), new ClipData.Item(inputContentSource.getContentUri()));
        ClipDataCompat.Builder builder;
        // From API 31 a different builder class is used, but both receive the same clip, the value
        // 2, the link URI and the extras.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ClipDataCompat.Api31Builder(clipData, 2);
        } else {
            builder = new ClipDataCompat.CompatBuilder(clipData, 2);
        }
        builder.setLinkUri(inputContentSource.getLinkUri());
        builder.setExtras(bundle);
        return ContentCompat.performReceiveContent(view, builder.build()) == null;
    }

    /**
     * Once the task completes, the captured Settings screen's "all" preference is reset to "0";
     * apply() writes it asynchronously.
     */
    @Override
    public void onComplete(TaskHandle task) {
        ((Settings) this.captured).prefs.edit().putString("all", "0").apply();
    }

    @Override
    public PendingTask then(Object obj) {
        // captured is the topic text and obj the messaging client; the message is queued before
        // flushIfNeeded, and the chain continues with the task from enqueue.
        String str = (String) this.captured;
        MessagingClient messagingClient = (MessagingClient) obj;
        // Calling getClass() dereferences obj, so a null client throws NullPointerException before
        // enqueue.
        messagingClient.getClass();
        PendingTask pendingTask = messagingClient.enqueue(new TopicMessage("S", str));
        messagingClient.flushIfNeeded();
        return pendingTask;
    }

    /**
     * Returns 1 only when the candidate's value equals the request's expected string or the label
     * Patterns.buildLabel builds from the request, and matches(requestState, false) also passes;
     * otherwise 0. For example, a value equal to expected that fails matches gives 0.
     */
    @Override
    public int checkMatch(Object obj) {
        boolean valueMatches;
        RequestState requestState = (RequestState) this.captured;
        MatchCandidate matchCandidate = (MatchCandidate) obj;
        matchCandidate.getClass();
        String expected = requestState.expected;
        // equals is called on value, so a null candidate value throws NullPointerException instead
        // of yielding 0.
        String value = matchCandidate.value;
        if (!value.equals(expected) && !value.equals(Patterns.buildLabel(requestState))) {
            valueMatches = false;
        } else {
            valueMatches = true;
        }
        if (valueMatches && matchCandidate.matches(requestState, false)) {
            return 1;
        }
        return 0;
    }

    /**
     * Passes captured data to the listener given as obj: code 1 hands a List to getAndAdd, code 2
     * a BetItem to getAndSet. Any other code only casts obj to Target and dereferences it.
     */
    @Override
    public void onData(Object obj) {
        switch (code) {
            case 1:
                List list = (List) this.captured;
                ((DataCallbacks.Listener) obj).getAndAdd(list);
                return;
            case 2:
                BetItem betItem = (BetItem) this.captured;
                ((DataCallbacks.Listener) obj).getAndSet(betItem);
                return;
            default:
                ((Target) obj).getClass();
                return;
        }
    }

    /**
     * Both branches log the failure, close the screen's loading dialog and show a
     * Toast.LENGTH_SHORT (0) message. Code 13 expects a deposit_money screen and every other code
     * a ledger screen.
     */
    @Override
    public void onError(Failure failure) {
        switch (code) {
            case 13:
                deposit_money deposit_moneyVar = (deposit_money) this.captured;
                deposit_moneyVar.getClass();
                failure.printStackTrace();
                deposit_moneyVar.loadingDialog.dismiss();
                Toast.makeText(deposit_moneyVar, "Check your internet connection", 0).show();
                return;
            default:
                ledger ledgerVar = (ledger) this.captured;
                ledgerVar.getClass();
                failure.printStackTrace();
                ledgerVar.loadingDialog.dismiss();
                Toast.makeText(ledgerVar, "Check your internet connection", 0).show();
                return;
        }
    }

    /**
     * Each branch casts captured to the screen its code names and obj to LaunchResult; resultCode
     * -1 is Activity.RESULT_OK. Any code without a branch, such as 10, falls to default and needs
     * a transactions screen, or the cast throws ClassCastException.
     */
    @Override
    public void onResult(Object obj) {
        switch (code) {
            case 8:
                HalfSangamFamily halfSangamFamily = (HalfSangamFamily) this.captured;
                LaunchResult launchResult = (LaunchResult) obj;
                halfSangamFamily.getClass();
                if (launchResult.resultCode == -1) {
                    Boolean enabled = Flags.enabled;
                }
                return;
            case 9:
                Notifications notifications = (Notifications) this.captured;
                LaunchResult launchResult2 = (LaunchResult) obj;
                notifications.getClass();
                if (launchResult2.resultCode == -1) {
                    Boolean enabled2 = Flags.enabled;
                }
                return;
            case 11:
                SpDpTp spDpTp = (SpDpTp) this.captured;
                LaunchResult launchResult3 = (LaunchResult) obj;
                spDpTp.getClass();
                if (launchResult3.resultCode == -1) {
                    Boolean enabled3 = Flags.enabled;
                }
                return;
            case 15:
                fullsangam fullsangamVar = (fullsangam) this.captured;
                LaunchResult launchResult4 = (LaunchResult) obj;
                fullsangamVar.getClass();
                if (launchResult4.resultCode == -1) {
                    Boolean enabled4 = Flags.enabled;
                }
                return;
            case 16:
                group_jodi group_jodiVar = (group_jodi) this.captured;
                LaunchResult launchResult5 = (LaunchResult) obj;
                group_jodiVar.getClass();
                if (launchResult5.resultCode == -1) {
                    Boolean enabled5 = Flags.enabled;
                }
                return;
            case 17:
                halfsangam halfsangamVar = (halfsangam) this.captured;
                LaunchResult launchResult6 = (LaunchResult) obj;
                halfsangamVar.getClass();
                if (launchResult6.resultCode == -1) {
                    Boolean enabled6 = Flags.enabled;
                }
                return;
            case 18:
                language languageVar = (language) this.captured;
                LaunchResult launchResult7 = (LaunchResult) obj;
                languageVar.getClass();
                if (launchResult7.resultCode == -1) {
                    Boolean enabled7 = Flags.enabled;
                }
                return;
            case 21:
                signup signupVar = (signup) this.captured;
                LaunchResult launchResult8 = (LaunchResult) obj;
                signupVar.getClass();
                if (launchResult8.resultCode == -1) {
                    Intent intent = launchResult8.data;
                    // The signup branch acts on its result: the returned Intent must carry a
                    // "verification" extra equal to "success" before onVerified runs. A null
                    // Intent or a missing extra is ignored.
                    if (intent != null && intent.hasExtra("verification") && intent.getStringExtra("verification").equals("success")) {
                        signupVar.onVerified();
                    }
                }
                return;
            case 22:
                single_panna_bulk single_panna_bulkVar = (single_panna_bulk) this.captured;
                LaunchResult launchResult9 = (LaunchResult) obj;
                single_panna_bulkVar.getClass();
                if (launchResult9.resultCode == -1) {
                    Boolean enabled9 = Flags.enabled;
                }
                return;
            case 23:
                starline_timings starline_timingsVar = (starline_timings) this.captured;
                LaunchResult launchResult10 = (LaunchResult) obj;
                starline_timingsVar.getClass();
                if (launchResult10.resultCode == -1) {
                    Boolean enabled10 = Flags.enabled;
                }
                return;
            case 24:
                thankyou thankyouVar = (thankyou) this.captured;
                LaunchResult launchResult11 = (LaunchResult) obj;
                thankyouVar.getClass();
                if (launchResult11.resultCode == -1) {
                    Boolean enabled11 = Flags.enabled;
                }
                return;
            default:
                transactions transactionsVar = (transactions) this.captured;
                LaunchResult launchResult12 = (LaunchResult) obj;
                transactionsVar.getClass();
                if (launchResult12.resultCode == -1) {
                    Boolean enabled12 = Flags.enabled;
                }
                return;
        }
    }

    @Override
    public void onResponse(Object obj) {
        Wallet wallet = (Wallet) this.captured;
        String response = (String) obj;
        // The dialog closes before parsing, so it closes whether or not the body is valid JSON.
        wallet.loadingDialog.dismiss();
        Log.e("edsa", "efsdc" + response);
        try {
            JSONObject json = new JSONObject(response);
            ArrayList<String> amounts = new ArrayList<>();
            ArrayList<String> remarks = new ArrayList<>();
            ArrayList<String> dates = new ArrayList<>();
            // Each element of the "data" array must hold string amount, remark and date. The loop
            // fills the three lists at the same index, so entry i stays aligned across them.
            JSONArray data = json.getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject entry = data.getJSONObject(i);
                amounts.add(entry.getString("amount"));
                remarks.add(entry.getString("remark"));
                dates.add(entry.getString("date"));
            }
            // Arguments go in as remarks, amounts, dates, which differs from the order the lists
            // are filled.
            HistoryAdapter historyAdapter = new HistoryAdapter(remarks, amounts, dates);
            wallet.historyList.setLayoutManager(new GridLayoutManager(wallet, 1));
            wallet.historyList.setAdapter(historyAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
            wallet.loadingDialog.dismiss();
        }
    }

    /**
     * obj must be an Event; it goes unchanged to the captured Wallets.Handler's success.
     */
    @Override
    public void accept(Object obj) {
        ((Wallets.Handler) this.captured).success((Event) obj);
    }
}
