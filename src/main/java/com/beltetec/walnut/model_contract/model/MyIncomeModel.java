/*
 * Reads the e-wallet for the income page: myWallet posts an empty map through UserService and
 * returns the wallet wrapper observable.
 */
package com.beltetec.walnut.model_contract.model;

import com.beltetec.walnut.api.BaseMessageWrapper;
import com.beltetec.walnut.api.service.UserService;
import com.beltetec.walnut.entity.user.UserEWallet;
import com.beltetec.walnut.model_contract.contract.MyIncomeContract;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 我的收益
 * Each call posts its arguments as the body map of the Retrofit method of the same name.
 */
public class MyIncomeModel extends BaseModel implements MyIncomeContract.Model {

    @Inject
    public MyIncomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * cashout/myEWalletQry
     */
    @Override
    public Observable<BaseMessageWrapper<UserEWallet>> myWallet() {
        Map<String, Object> body = new HashMap<>();
        // The request goes through UserService, not the cashout service used for diamond records,
        // so its route is whatever UserService.myWallet declares.
        return mRepositoryManager.obtainRetrofitService(UserService.class).myWallet(body);
    }
}
