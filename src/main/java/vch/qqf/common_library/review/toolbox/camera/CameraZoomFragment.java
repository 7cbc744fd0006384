package vch.qqf.common_library.review.toolbox.camera;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import vch.qqf.common_library.R;

/**
 * 放大镜（摄像头放大）：后置摄像头预览，拖动滑块调节变焦。
 */
@SuppressWarnings("deprecation")
public class CameraZoomFragment extends Fragment implements TextureView.SurfaceTextureListener {

    public static final int REQUEST_CAMERA = 1001;

    private TextureView previewView;
    private SeekBar zoomBar;
    private TextView tipView;
    private Camera camera;
    private boolean permissionRequested;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_camera_zoom, container, false);
        previewView = view.findViewById(R.id.texture_preview);
        zoomBar = view.findViewById(R.id.sb_zoom);
        tipView = view.findViewById(R.id.tv_tip);
        previewView.setSurfaceTextureListener(this);
        zoomBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                setZoom(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!hasCameraPermission()) {
            // Without the permission the page only shows the tip and asks only once.
            tipView.setVisibility(View.VISIBLE);
            if (!permissionRequested) {
                permissionRequested = true;
                requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
            }
            return;
        }
        tipView.setVisibility(View.GONE);
        if (previewView.isAvailable()) {
            openCamera(previewView.getSurfaceTexture());
        }
    }

    @Override
    public void onPause() {
        releaseCamera();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && previewView.isAvailable()) {
            tipView.setVisibility(View.GONE);
            openCamera(previewView.getSurfaceTexture());
        }
    }

    public boolean hasCameraPermission() {
        return getContext() != null && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    private void openCamera(SurfaceTexture texture) {
        if (camera != null || texture == null) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            Camera.Parameters params = camera.getParameters();
            zoomBar.setMax(params.isZoomSupported() ? params.getMaxZoom() : 0);
            camera.setPreviewTexture(texture);
            camera.startPreview();
            setZoom(zoomBar.getProgress());
        } catch (Exception e) {
            // A camera that is busy or missing leaves the page with its tip.
            releaseCamera();
            tipView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies a zoom step; values past the camera's range are clamped, and without a camera or
     * zoom support nothing happens.
     */
    public void setZoom(int zoom) {
        if (camera == null) {
            return;
        }
        Camera.Parameters params = camera.getParameters();
        if (!params.isZoomSupported()) {
            return;
        }
        params.setZoom(Math.max(0, Math.min(zoom, params.getMaxZoom())));
        camera.setParameters(params);
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        if (hasCameraPermission()) {
            openCamera(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        releaseCamera();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
    }
}
