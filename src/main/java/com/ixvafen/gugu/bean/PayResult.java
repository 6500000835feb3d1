package com.ixvafen.gugu.bean;

import java.util.Map;

public class PayResult {
    private String result;
    private String resultStatus;

    public PayResult(Map<String,String> arg0) {
    }

    public PayResult() {
    }

    public String getResult() {
        return result;
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
