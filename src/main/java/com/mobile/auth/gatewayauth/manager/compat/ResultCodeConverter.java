/*
 * Converts vendor result codes into the SDK's codes, either as a bare string or wrapped with a
 * message and vendor name in a TokenRet. Both conversion methods share the private mapping step.
 * Null input becomes "600011", each listed code gets a fixed replacement, and any other code is
 * returned as given. getApiLevel reports level 1. Failures are passed to ExceptionProcessor and
 * yield null.
 */
package com.mobile.auth.gatewayauth.manager.compat;

import com.mobile.auth.gatewayauth.ExceptionProcessor;
import com.mobile.auth.gatewayauth.model.TokenRet;

public class ResultCodeConverter implements ResultCodeProcessor {

    /**
     * Returns the mapped code. For example, "8000" becomes "600000", "6000" becomes "600001", and
     * null becomes "600011".
     */
    @Override
    public String convertCode(String code) {
        try {
            return this.mapErrorCode(code);
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
                return null;
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
                return null;
            }
        }
    }

    /**
     * Only the code is translated; msg and vendorName are copied unchanged. For example, code
     * "-72931" with message m gives a TokenRet with code "700000", message m and the given vendor
     * name.
     */
    @Override
    public TokenRet convertErrorInfo(String code, String msg, String vendorName) {
        try {
            TokenRet tokenRet = new TokenRet();
            tokenRet.setCode(this.mapErrorCode(code));
            tokenRet.setMsg(msg);
            tokenRet.setVendorName(vendorName);
            return tokenRet;
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
                return null;
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
                return null;
            }
        }
    }

    // Maps vendor result codes to the SDK's own codes; unknown codes pass through unchanged.
    private String mapErrorCode(String errorCode) {
        try {
            // A missing code is reported as "600011" instead of being passed on as null.
            if (errorCode == null) {
                errorCode = "600011";
                return errorCode;
            } else {
                String code = errorCode;
                byte index = -1;
                // Matches on hashCode first and confirms with equals, because different strings
                // can share a hash. Cases have no break, so a match runs on through the later
                // cases. Their equals checks fail for a string already matched, so index keeps its
                // value until the inner switch. Example: "-10002" enters the 1335041958 case, sets
                // index 4, falls through, and the inner switch returns "600004".
                switch(code.hashCode()) {
                    case 1656378:
                        if (code.equals("6000")) {
                            index = 1;
                        }
                    case 1715960:
                        if (code.equals("8000")) {
                            index = 0;
                        }
                    case 1335041957:
                        if (code.equals("-10001")) {
                            index = 2;
                        }
                    case 1335041958:
                        if (code.equals("-10002")) {
                            index = 4;
                        }
                    case 1335041959:
                        if (code.equals("-10003")) {
                            index = 5;
                        }
                    case 1335041960:
                        if (code.equals("-10004")) {
                            index = 6;
                        }
                    case 1335041961:
                        if (code.equals("-10005")) {
                            index = 7;
                        }
                    case 1335041962:
                        if (code.equals("-10006")) {
                            index = 8;
                        }
                    case 1335041963:
                        if (code.equals("-10007")) {
                            index = 9;
                        }
                    case 1335041964:
                        if (code.equals("-10008")) {
                            index = 10;
                        }
                    case 1335041965:
                        if (code.equals("-10009")) {
                            index = 11;
                        }
                    case 1335041987:
                        if (code.equals("-10010")) {
                            index = 12;
                        }
                    case 1340651407:
                        if (code.equals("-72931")) {
                            index = 3;
                        }
                    case 1340651408:
                        if (code.equals("-72932")) {
                            index = 13;
                        }
                    default:
                        // An index of -1 means no listed code matched, including a string whose
                        // hash equals a case label but whose text differs. The default branch then
                        // returns the input unchanged. Index order does not follow output order:
                        // index 3 ("-72931") gives "700000", while index 4 gives "600004".
                        switch(index) {
                            case 0:
                                errorCode = "600000";
                                return errorCode;
                            case 1:
                                errorCode = "600001";
                                return errorCode;
                            case 2:
                                errorCode = "600002";
                                return errorCode;
                            case 3:
                                errorCode = "700000";
                                return errorCode;
                            case 4:
                                errorCode = "600004";
                                return errorCode;
                            case 5:
                                errorCode = "600005";
                                return errorCode;
                            case 6:
                                errorCode = "600006";
                                return errorCode;
                            case 7:
                                errorCode = "600007";
                                return errorCode;
                            case 8:
                                errorCode = "600008";
                                return errorCode;
                            case 9:
                                errorCode = "600009";
                                return errorCode;
                            case 10:
                                errorCode = "600010";
                                return errorCode;
                            // "-10009" and "-10010" map to "600013" and "600014". No listed input
                            // gives "600003" or "600012". Among mapped inputs, only null gives
                            // "600011", although an input that is already "600011" passes through
                            // unchanged.
                            case 11:
                                errorCode = "600013";
                                return errorCode;
                            case 12:
                                errorCode = "600014";
                                return errorCode;
                            case 13:
                                errorCode = "700001";
                                return errorCode;
                            default:
                                return errorCode;
                        }
                }
            }
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
                return null;
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
                return null;
            }
        }
    }

    /**
     * Returns the constant string "1"; this converter's level never varies.
     */
    @Override
    public String getApiLevel() {
        try {
            return String.valueOf(1);
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
                return null;
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
                return null;
            }
        }
    }
}
