/*
 * Serves two roles through the same two Object fields, chosen by how it is built. acquireLock
 * creates an instance holding a FileChannel and FileLock on a file in the app's files directory,
 * which releaseLock later frees. Built with an activity and an ExitPaymentDialog, it is instead a
 * Retrofit callback for the net-banking bank list. Both callback paths first dismiss the shared
 * progress dialog, then either fill the payment fragment's bank RecyclerView or show the exit
 * dialog. Each method casts the fields to the types of its own role, so calling a method of the
 * other role throws ClassCastException.
 */
package app.api.callbacks;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.adapters.BankAdapter;
import bindings.FragmentPaymentOptionsBinding;
import app.poultry.ui.ExitPaymentDialog;
import app.utils.CommonUtils;

import com.evvitor.poultryexpert.fragments.BankListLoader;
import com.evvitor.poultryexpert.fragments.PaymentOptionsViewPagerFragment;
import com.evvitor.poultryexpert.models.responseModels.BankDetails;
import com.evvitor.poultryexpert.models.responseModels.NetBankingBankListResponseModel;
import com.evvitor.poultryexpert.models.responseModels.Options;
import com.evvitor.poultryexpert.models.responseModels.OptionsData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;

public final class BankListCallback implements Callback<NetBankingBankListResponseModel> {
    // Either the lock's channel and lock, or the activity and the bank list handler
    public final Object lockChannel;
    /**
     * Cast to FileLock in releaseLock and to ExitPaymentDialog in onResponse and onFailure.
     */
    public final Object fileLock;

    /**
     * Callers must pass the pair that matches the role they will use: channel and lock, or
     * activity and ExitPaymentDialog.
     */
    public BankListCallback(Object activity, Object callback) {
        this.lockChannel = activity;
        this.fileLock = callback;
    }

    /**
     * The lock is released before its channel is closed; both are in one try, so an IOException
     * from release skips the close.
     */
    public void releaseLock() {
        try {
            ((FileLock) this.fileLock).release();
            ((FileChannel) this.lockChannel).close();
        } catch (IOException ex) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", ex);
        }
    }

    // Acquires the cross-process file lock; returns null if that fails
    public static BankListCallback acquireLock(Context fragmentContext) {
        // Declared outside the try so that each catch can release or close whatever was opened
        // before the failure.
        FileChannel channel = null;
        FileLock lock = null;
        try {
            // Every process that uses this same file name in the same files directory contends for
            // the same lock.
            File lockFile = new File(fragmentContext.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(lockFile, "rw").getChannel();
            // FileChannel.lock() blocks until an exclusive lock on the whole file is granted.
            lock = channel.lock();
            return new BankListCallback(channel, lock);
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (lock != null) {
                try { lock.release(); } catch (IOException ignored) {}
            }
            if (channel != null) {
                try { channel.close(); } catch (IOException ignored) {}
            }
        } catch (Error e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (lock != null) {
                try { lock.release(); } catch (IOException ignored) {}
            }
            if (channel != null) {
                try { channel.close(); } catch (IOException ignored) {}
            }
        } catch (OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (lock != null) {
                try { lock.release(); } catch (IOException ignored) {}
            }
            if (channel != null) {
                try { channel.close(); } catch (IOException ignored) {}
            }
        }
        // Null means no lock is held, so callers must check for it before calling releaseLock.
        return null;
    }

    @Override
    public void onResponse(Call<NetBankingBankListResponseModel> call, Response<NetBankingBankListResponseModel> response) {
        final FragmentActivity activity = (FragmentActivity) this.lockChannel;
        try {
            // progressDialog is a static shared by the callbacks; it is left alone when the
            // activity is finishing, and any exception is printed rather than thrown, so the rest
            // of the method still runs.
            if (CommonUtils.progressDialog != null && CommonUtils.progressDialog.isShowing() && !activity.isFinishing()) {
                CommonUtils.progressDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        ExitPaymentDialog cpDialog = (ExitPaymentDialog) this.fileLock;

        // Retrofit gives a null body for non-2xx responses, so error statuses reach the exit
        // dialog along with empty successful ones.
        if (response.body() != null) {
            NetBankingBankListResponseModel bankListResponse = response.body();

            PaymentOptionsViewPagerFragment fragment = cpDialog.fragment;
            fragment.binding.bankLoader.setVisibility(View.VISIBLE);
            Context context = fragment.getContext();
            LinearLayoutManager layoutManagerBank = new LinearLayoutManager(context);
            fragment.binding.bankList.setLayoutManager(layoutManagerBank);

            // A Kotlin Ref holder, so the list can be swapped for the server's list and the same
            // holder shared with BankListLoader.
            Ref.ObjectRef<ArrayList<BankDetails>> bankListRef = new Ref.ObjectRef<>();
            bankListRef.element = new ArrayList<BankDetails>();
            Options data = bankListResponse.getData();
            OptionsData netBankingOptionsData;
            // Null when the response has no data or no net-banking section; then the list stays
            // empty.
            ArrayList<BankDetails> bankDetailsList = (data == null || (netBankingOptionsData = data.getNetBanking()) == null)
                    ? null : netBankingOptionsData.getAllBanks();
            if (bankDetailsList != null) {
                bankListRef.element = bankDetailsList;
            }

            // The adapter is wired by setting its fields directly: the host activity, the list
            // shown and the loader built around the same holder.
            BankAdapter bankAdapter = new BankAdapter();
            bankAdapter.hostFragment = fragment.requireActivity();
            bankAdapter.banks = bankListRef.element;
            // BankListLoader receives the same bankListRef holder, whose element field holds this list.
            bankAdapter.paymentHolder = new BankListLoader(bankAdapter, fragment, bankListRef);

            fragment.binding.bankList.setAdapter(bankAdapter);

            FragmentPaymentOptionsBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            DividerItemDecoration itemDecor = new DividerItemDecoration(fragment.getContext(), DividerItemDecoration.VERTICAL);
            binding.bankList.addItemDecoration(itemDecor);
        } else {
            // No body: the list is left unchanged and the exit dialog is shown instead.
            cpDialog.showExitDialog();
        }
    }

    @Override
    public void onFailure(Call<NetBankingBankListResponseModel> call, Throwable t) {
        final FragmentActivity activity = (FragmentActivity) this.lockChannel;
        try {
            if (CommonUtils.progressDialog != null && CommonUtils.progressDialog.isShowing() && !activity.isFinishing()) {
                CommonUtils.progressDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // A transport failure ends at the same exit dialog as a null body.
        ExitPaymentDialog cpDialog = (ExitPaymentDialog) this.fileLock;
        cpDialog.showExitDialog();
    }
}
