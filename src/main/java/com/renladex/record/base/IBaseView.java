/*
 * Lets an implementing type hand out the Context it runs in.
 */
package com.renladex.record.base;

import android.content.Context;

public interface IBaseView {
    Context getHostContext();
}
