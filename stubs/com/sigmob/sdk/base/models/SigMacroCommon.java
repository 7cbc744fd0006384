// Stand-in for the Sigmob (WindAd) SDK: SigMacroCommon, the Sigmob ads' macro values.
package com.sigmob.sdk.base.models;

import com.czhj.sdk.common.track.BaseMacroCommon;

public class SigMacroCommon extends BaseMacroCommon {
}
