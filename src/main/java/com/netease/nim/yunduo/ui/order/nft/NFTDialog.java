/*
 * Shows a product's 3D model in a full-screen dialog pinned to the bottom of the screen, with a
 * close button, zoom in, zoom out and reset. The caller must call setExtInfoData before the view
 * is created, because onCreateView reads the product name and model URLs from it. preLoadModule
 * builds a SceneLoader and a ModelSurfaceView and puts the view in the container. It then wires
 * the touch, collision, camera and GUI listeners around them. onEvent sizes the touch controller
 * and GUI once the surface reports its size. zoomSize counts net zoom steps of 5 units each, so
 * reset can move the camera back before rebuilding the scene.
 */
package com.netease.nim.yunduo.ui.order.nft;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.order.module.ExtInfo;

import java.net.URI;
import java.util.EventObject;

import org.andresoviedo.android_3d_model_engine.camera.CameraController;
import org.andresoviedo.android_3d_model_engine.collision.CollisionController;
import org.andresoviedo.android_3d_model_engine.controller.TouchController;
import org.andresoviedo.android_3d_model_engine.services.SceneLoader;
import org.andresoviedo.android_3d_model_engine.view.ModelRenderer;
import org.andresoviedo.android_3d_model_engine.view.ModelSurfaceView;
import org.andresoviedo.util.event.EventListener;

public class NFTDialog extends DialogFragment implements EventListener {

    private View inflate;
    private LinearLayout fullModuleContainer;
    private Activity activity;
    private ModelSurfaceView gLView;

    // 渲染z轴初始数据
    private float zoomSize = 0f;
    private Handler handler;
    private SceneLoader scene;
    private URI paramUri;
    private int paramType;
    /**
     * Opaque light-gray RGBA clear colour passed to every ModelSurfaceView this dialog creates.
     */
    private float[] backgroundColor = new float[]{0.945f, 0.945f, 0.945f, 1.0f};

    private boolean immersiveMode;
    private TouchController touchController;
    private CollisionController collisionController;
    private ModelViewerGUI gui;
    private CameraController cameraController;
    private TextView fullNftTitle;
    private ExtInfo extInfo;

    /**
     * Must run before the view is created: extInfo supplies the title and model URLs, and activity
     * is the context the scene and surface view are built with.
     */
    public void setExtInfoData(ExtInfo extInfo, Activity activity) {
        this.extInfo = extInfo;
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        ActivityInfo.startCreateFragment(getActivity(),this);
        super.onCreate(savedInstanceState);
        // setStyle only takes effect if called before the dialog is built, so it belongs in
        // onCreate rather than in onCreateView.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialogStyleBottom2);
        ActivityInfo.endCreateFragment(getActivity(),this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        ActivityInfo.startTraceFragment(this.getClass().getName());
        // DialogFragment has already created the dialog by this point, so its window can be
        // resized here to fill the screen and anchored to the bottom.
        Window window = getDialog().getWindow();
        //去掉dialog默认的padding
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        LayoutInflater _inflater = LayoutInflater.from(getActivity());
        inflate = !(_inflater instanceof LayoutInflater)?_inflater.inflate(R.layout.dialog_nft, (ViewGroup) null):XMLParseInstrumentation.inflate(_inflater,R.layout.dialog_nft, (ViewGroup) null);
        inflate.findViewById(R.id.close_btn).setOnClickListener(v -> { MethodInfo.onClickEventEnter(v,NFTDialog.class);dismiss();MethodInfo.onClickEventEnd(); });
        fullModuleContainer = inflate.findViewById(R.id.full_module_container);

        // The first build passes false because the container was just inflated and is empty.
        showModule(extInfo, fullModuleContainer ,false);

        inflate.findViewById(R.id.nft_zoom_in).setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v,NFTDialog.class);
            // Steps start at 0 and each click adds 1 while the count is at most 4, so the count
            // tops out at 5, which is 25 units of camera travel.
            if (zoomSize > 4f || scene == null) {MethodInfo.onClickEventEnd();return;};
            zoomSize = zoomSize + 1f;
            scene.getCamera().MoveCameraZ(5f);
            MethodInfo.onClickEventEnd();
        });

        inflate.findViewById(R.id.nft_zoom_out).setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v,NFTDialog.class);
            // Mirrors zoom in: the count can fall to -5 before further clicks are ignored.
            if (zoomSize < -4f || scene == null) {MethodInfo.onClickEventEnd();return;}
            zoomSize = zoomSize - 1f;
            scene.getCamera().MoveCameraZ(-5f);
            scene.getCamera().translateCamera(0f,0f);
            MethodInfo.onClickEventEnd();
        });

        inflate.findViewById(R.id.nft_reset).setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v,NFTDialog.class);
            if (scene != null) {
                // Undoes the net zoom, for example zoomSize 3 moves the camera by -15, cancelling
                // three +5 steps.
                scene.getCamera().MoveCameraZ(-zoomSize * 5f);
            }
            zoomSize = 0f;
            if (null != extInfo) {
                // Rebuilding with isClear true removes the old surface view first, so the
                // container never holds two renderers.
                showModule(extInfo, fullModuleContainer ,true);
            }
            MethodInfo.onClickEventEnd();
        });

        fullNftTitle = inflate.findViewById(R.id.full_nft_title);
        // extInfo is dereferenced here and in showModule, so the view cannot be built if
        // setExtInfoData was skipped.
        fullNftTitle.setText(extInfo.getProductName());
        View rootView = inflate;
        ActivityInfo.endTraceFragment(this.getClass().getName());
        return rootView;
    }

    private void showModule(ExtInfo extInfo, LinearLayout moduleContainer, boolean isClear) {
        preLoadModule(extInfo.getProduct().getFileUrl(), extInfo.getProduct().getTextureUrl(),moduleContainer,isClear);
    }

    /**
     * Order matters: the scene must exist to build the surface view, the view must exist for the
     * collision controller and GUI, and textures are set only after every listener is attached.
     */
    private void preLoadModule(String fileUrl, String textureUrl, LinearLayout moduleContainer, boolean isClear) {
        try {
            if (isClear) {
                moduleContainer.removeAllViews();
            }

            // A malformed file URL throws URISyntaxException here, which the catch below swallows
            // before anything is added to the container.
            paramUri = new URI(fileUrl);
            paramType = 2;
            // gLView is null on the first build and the previous view on a reset, so the scene is
            // pointed at the new view again after it is added.
            scene = new SceneLoader(this.activity, paramUri, paramType, gLView);
            scene.toggleSmooth();
            gLView = new ModelSurfaceView(activity, backgroundColor, scene);
            gLView.setClick(true);
            gLView.addListener(this);
            moduleContainer.addView(gLView);
            scene.setView(gLView);
            touchController = new TouchController(this.activity);
            // The dialog listens to the touch controller, which also forwards touch events to the
            // collision controller, scene, camera controller and GUI in the order added.
            touchController.addListener(this);

            collisionController = new CollisionController(this.gLView, scene);
            collisionController.addListener(scene);
            touchController.addListener(collisionController);
            touchController.addListener(scene);

            cameraController = new CameraController(scene.getCamera());
            // The camera controller hears both renderer events and touch events.
            gLView.getModelRenderer().addListener(cameraController);
            touchController.addListener(cameraController);

            gui = new ModelViewerGUI(gLView, scene);
            touchController.addListener(gui);
            gLView.addListener(gui);
            scene.addGUIObject(gui);

            scene.init(textureUrl);//设置纹理url

            // Places the camera 20 units back on Z; all zoom steps are relative to this starting
            // point.
            scene.getCamera().MoveCameraZ(-20);
            scene.constantAnimation();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Each lifecycle override here and below only brackets the super call with matching start and
     * end calls.
     */
    @Override
    public void onStart()
    {
        ActivityInfo.startOnStartFragment(getActivity(),this);
        super.onStart();
        ActivityInfo.endOnStartFragment(getActivity(),this);
    }

    @Override
    public void onResume()
    {
        ActivityInfo.startOnResumeFragment(getActivity(),this);
        super.onResume();
        ActivityInfo.endOnResumeFragment(getActivity(),this);
    }

    @Override
    public boolean onEvent(EventObject event)
    {
        // Only surface-size changes are handled: the touch controller is sized and attached to the
        // view only once real width and height are known.
        if (event instanceof ModelRenderer.ViewEvent) {
            ModelRenderer.ViewEvent ev = (ModelRenderer.ViewEvent) event;
            if (ev.getCode() == ModelRenderer.ViewEvent.Code.SURFACE_CHANGED) {
                touchController.setSize(ev.getWidth(), ev.getHeight());
                gLView.setTouchController(touchController);
                if (gui != null) {
                    gui.setSize(ev.getWidth(), ev.getHeight());
                    gui.setVisible(true);
                }
            }
        }
        // Reports every event as handled, whatever its type.
        return true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        ActivityInfo.startOnHiddenChanged(getActivity(),this,hidden);
        super.onHiddenChanged(hidden);
        ActivityInfo.endOnHiddenChanged(getActivity(),this,hidden);
    }

    @Override
    public void onPause()
    {
        ActivityInfo.startOnPauseFragment(getActivity(),this);
        super.onPause();
        ActivityInfo.endOnPauseFragment(getActivity(),this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ActivityInfo.startUserVisibleHint(getActivity(),this,isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        ActivityInfo.endUserVisibleHint(getActivity(),this,isVisibleToUser);
    }
}
