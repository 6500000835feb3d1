// Stand-in for Aliyun one-tap login's CustomInterface: a click on a view the app added to the login page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
