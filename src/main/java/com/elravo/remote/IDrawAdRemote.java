package com.elravo.remote;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Remote side of a draw (full-screen feed) ad.
 */
public interface IDrawAdRemote extends IBaseAdRemote {

    void show(@NonNull ViewGroup container);

    void render();
}
