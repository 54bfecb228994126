/*
 * Declares the launcher's two roles: the view exposes toMain and the presenter exposes
 * initWithPermissions.
 */
package com.brarefen.avatar.ui.launcher;

import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseView;

public interface LauncherContract {
    interface View extends BaseView {
        void toMain();
    }
    interface Presenter extends BasePresenter {
        void initWithPermissions();
    }
}
