/*
 * Callback interface that receives a single Google Play services Result.
 */
package unnamed;

import com.google.android.gms.common.api.Result;

public interface ResultCallback3 {
    void onResult(Result result);
}
