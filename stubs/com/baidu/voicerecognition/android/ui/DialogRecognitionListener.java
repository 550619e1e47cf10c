/*
 * Part of a small replacement for Baidu's recognition dialog, whose server can't be had: the
 * listener that gets the recognition results.
 */
package com.baidu.voicerecognition.android.ui;

import android.os.Bundle;

public interface DialogRecognitionListener {

    void onResults(Bundle results);
}
