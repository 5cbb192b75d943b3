/*
 * Runs a multi-clip video editor. An ordered list of VideoClip entries forms a timeline, and its
 * total length drives timeLineValue, the frame strip (rvFrame), the ruler, the selection overlay
 * and the VideoPlayListView player, which all read that one list. Clips come from the launch
 * intent, the gallery, a finished download or a picture converted by VideoEditorUtil. New clips go
 * in at the clip boundary nearest the current time; cut splits the clip under the current time in
 * two, and delete removes it. Each edit is followed by updateVideos() and a syncDataSource call,
 * so the strip, timeline scale and player match the list. Scrolling the timeline seeks the player,
 * and player progress scrolls the timeline back; saving hands the clips to VideoEditorUtil, whose
 * listener type 1 pauses playback and closes the activity.
 */
package com.frank.ffmpeg.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cn.finalteam.rxgalleryfinal.RxGalleryFinal
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent
import com.welvilio.sdk.agent.engine.external.ActivityInfo
import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation
import com.welvilio.sdk.agent.engine.external.MethodInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.galsalor.lib_common.provider.JGServiceFactory
import com.galsalor.lib_common.provider.api.IMainService
import com.galsalor.lib_common.utils.FileManageUtils
import com.galsalor.lib_common.utils.ImageUtils
import com.galsalor.lib_common.utils.SystemUtil
import com.galsalor.lib_common.utils.ToastUtil
import com.galsalor.lib_common.utils.download.DownloadFileUtils
import com.galsalor.lib_common.view.dialog.VideoSelectPopupWindow
import com.galsalor.lib_video_edit.R
import com.galsalor.lib_video_edit.databinding.ActivityVideoEditorKtBinding
import com.frank.ffmpeg.FFmpegCmd
import com.frank.ffmpeg.bean.SelectAudioBean
import com.frank.ffmpeg.bean.VideoEditorInfoBean
import com.frank.ffmpeg.tool.JsonParseTool
import com.frank.ffmpeg.util.ContentUtil
import com.frank.ffmpeg.util.FFmpegUtil
import com.frank.ffmpeg.util.FileUtil
import com.frank.ffmpeg.util.VideoEditorUtil
import com.frank.ffmpeg.view.EditCoverPopupWindow
import com.frank.ffmpeg.view.EditeVolumePopupWindow
import com.frank.ffmpeg.view.SelectAudioPopupWindow
import com.frank.ffmpeg.view.VideoPlayListView
import com.frank.ffmpeg.view_model.VideoEditorViewModel
import com.gyf.immersionbar.ImmersionBar
import com.cyleto.video.timeline.bean.TagLineViewData
import com.cyleto.video.timeline.bean.VideoClip
import com.cyleto.video.timeline.helper.IFrameSearch
import com.cyleto.video.timeline.listener.TagSelectAreaMagnetOnChangeListener
import com.cyleto.video.timeline.listener.VideoPlayerOperate
import com.cyleto.video.timeline.widget.TagLineView
import com.cyleto.video.timeline.widget.TagPopWindow
import com.cyleto.video.timeline.widget.TimeLineBaseValue
import com.cyleto.video.util.ScreenUtil
import com.cyleto.video.util.Utils
import com.cyleto.video.util.VideoUtils
import java.io.File
import java.util.UUID

/**
 * Implements View.OnClickListener so that one onClick handles every button registered in onCreate,
 * each matched by reference identity.
 */
class VideoEditorKtActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Set only when the activity is launched with the "bean" extra. Its customerUuid is appended
     * to the library pages opened from the video picker, and the bean is also passed to
     * VideoEditorUtil.
     */
    private var videoEditorInfoBean: VideoEditorInfoBean? = null

    private var selectAudioPopupWindow: SelectAudioPopupWindow? = null
    private var videoSelectPopupWindow: VideoSelectPopupWindow? = null
    private var editeVolumePopupWindow: EditeVolumePopupWindow? = null
    private var editCoverPopupWindow: EditCoverPopupWindow? = null
    /**
     * Player built in initPath over the same videos list instance, so edits to the list reach it
     * through syncDataSource and updateTotalTime rather than by copying.
     */
    private var videoPlayView: VideoPlayListView? = null
    lateinit var binding: ActivityVideoEditorKtBinding

    /**
     * Ordered clips. A clip's start on the timeline is the sum of durationMs of all clips before
     * it, and that sum is how selectVideo, cutVideo, addVideo and removeVideo map a time to a
     * clip. Example: durations 3000 and 5000 place the second clip at 3000..8000 ms.
     */
    private val videos: MutableList<VideoClip> = ArrayList()
    private var exitTime: Long = 0

    /**
     * Lazy because binding is assigned only in onCreate; building the listener earlier would read
     * the lateinit binding before it is set and throw.
     */
    private val tagSelectAreaChangeListener: TagSelectAreaMagnetOnChangeListener by lazy {
        TagSelectAreaListener(this,binding.tagView,binding.tagView.context)
    }

    /**
     * Shared timeline state: current time, total duration and scale. It is handed to
     * zoomFrameLayout in bindVideoData, and its time2px turns milliseconds on the current scale
     * into pixels for button offsets and the audio waveform width.
     */
    val timeLineValue = TimeLineBaseValue()


    /**
     * Lazy for the same reason as the tag listener: it reads binding, which does not exist before
     * onCreate.
     */
    private val videoSelectAreaChangeListener by lazy {
        VideoSelectAreaListener(this, binding.selectAreaView.context)
    }

    /**
     * Selecting a clip first clears any tag selection, then spans selectAreaView over the clip.
     * startTime adds up the durations of the clips before it, and endTime adds the clip's own
     * duration. Example: clips of 3000, 5000 and 2000 ms with the middle one chosen give
     * 3000..8000, with half-duration-space offsets on both sides. Null hides the overlay.
     */
    var selectVideo: VideoClip? = null
        set(value) {
            field = value
            if (value != null) {
                clearTagSelect()
                binding.selectAreaView.startTime = 0
                binding.selectAreaView.setOnChangeListener(videoSelectAreaChangeListener)
                var videoIndex = 0
                for (video in videos) {
                    // Compared by identity, so a clip whose data equals another one's is still
                    // told apart.
                    if(video !== selectVideo){
                        videoIndex++
                        binding.selectAreaView.startTime += video.durationMs
                    }else{
                        // The first clip gets no start offset and the last clip gets no end
                        // offset; only sides that touch a neighbouring clip are inset.
                        binding.selectAreaView.setOffsetStart(if(videoIndex>0) binding.rvFrame.halfDurationSpace else 0)
                        binding.selectAreaView.setOffsetEnd(if(videoIndex<(videos.size-1)) binding.rvFrame.halfDurationSpace else 0)
                        break
                    }
                }
                // Uses the clip's own durationMs. If the clip is not in the list, the loop runs to
                // the end, and startTime ends up as the total length.
                binding.selectAreaView.endTime = binding.selectAreaView.startTime + selectVideo!!.durationMs
                binding.rvFrame.setHasBorder(true)
                binding.selectAreaView.visibility = View.VISIBLE
            }else{
                binding.rvFrame.setHasBorder(true)
                binding.selectAreaView.visibility = View.GONE
            }
        }


    /**
     * Half the screen width, set in onCreate. The strip is padded by this amount on both sides, so
     * its first and last frames can reach the middle of the screen.
     */
    private var halfScreenWidth = 0
    /**
     * While true, clearSelectVideoIfNeed keeps the selected clip even when the current time has
     * left the selected area.
     */
    internal var isOperateAreaSelect = false
    /**
     * Carries downloaded file paths from the download callback to the thread that created it;
     * message what 0 holds a path to add as a clip.
     */
    private var mHandler: Handler? = null
    /**
     * 0 when the edit panel was opened for video and 1 when it was opened for audio. It is passed
     * to the volume popup and decides what deleteVideo removes.
     */
    private var selectFunction = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing calls bracket the body of onCreate, with the end call as its last step.
        ActivityInfo.startTraceActivity(javaClass.name);
        super.onCreate(savedInstanceState)
        binding = ActivityVideoEditorKtBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().init()
        binding.close.setOnClickListener(this)
        binding.editing.setOnClickListener(this)
        binding.saveTv.setOnClickListener(this)
        binding.audio.setOnClickListener(this)
        binding.setVolume.setOnClickListener(this)
        binding.editVideoVolume.setOnClickListener(this)
        binding.cutVideo.setOnClickListener(this)
        binding.setCover.setOnClickListener(this)
        binding.editVideoBack.setOnClickListener(this)
        binding.deleteVideo.setOnClickListener(this)
        binding.addAudio.setOnClickListener(this)
        binding.scale.setOnClickListener(this)
        binding.scaleVideoBack.setOnClickListener(this)
        binding.scaleOriginal.setOnClickListener(this)
        binding.scale916.setOnClickListener(this)
        binding.scale11.setOnClickListener(this)
        binding.scale43.setOnClickListener(this)
        binding.scale169.setOnClickListener(this)
        editeVolumePopupWindow = EditeVolumePopupWindow(this)
        // The audio picker gets a VideoEditorViewModel scoped to this activity through
        // ViewModelProvider.
        selectAudioPopupWindow = SelectAudioPopupWindow(this, ViewModelProvider(this).get(VideoEditorViewModel::class.java))
        videoSelectPopupWindow = VideoSelectPopupWindow(this)
        val activity = this
        // Option codes from the picker: 0 and 4 open the gallery, where addVideo(type) picks
        // images for 0 and videos for any other code. Codes 1 to 3 open library web pages, passing
        // the customerUuid, or the text "null" when there is no bean.
        videoSelectPopupWindow!!.setOnChangeListener { o, i ->
            if (i == 0 || i == 4) {
                activity.addVideo(i)
            } else if (i == 1) {
                // The service lookup can return null; in that case no page is opened.
                if (JGServiceFactory.getInstance().getService(IMainService::class.java) != null) {
                    JGServiceFactory.getInstance().getService(IMainService::class.java).gotoH5(activity,
                        "https://admin.example/libraryManage/videoLibraryAdd?activeName1=1&page=alone&customerUuid=" + (activity.videoEditorInfoBean?.customerUuid))
                }
            } else if (i == 2) {
                if (JGServiceFactory.getInstance().getService(IMainService::class.java) != null) {
                    JGServiceFactory.getInstance().getService(IMainService::class.java).gotoH5(activity,
                        "https://admin.example/libraryManage/chooseLibraryList?routeType=video&customerUuid=" + (activity.videoEditorInfoBean?.customerUuid))
                }
            } else if (i == 3) {
                if (JGServiceFactory.getInstance().getService(IMainService::class.java) != null) {
                    JGServiceFactory.getInstance().getService(IMainService::class.java).gotoH5(activity,
                        "https://admin.example/libraryManage/chooseLibraryList?routeType=image&customerUuid=" + (activity.videoEditorInfoBean?.customerUuid))
                }
            }
        }
        selectAudioPopupWindow!!.setOnChangeListener(object : SelectAudioPopupWindow.OnViewChangeListener {
            override fun OnLoad(path: String) {}
            // Type 1 only resets the add-audio button background. Type 2 checks the chosen file,
            // measures it and builds its waveform.
            override fun OnClick(selectAudioBean: SelectAudioBean?, type: Int) {
                if (type == 1) {
                    binding.addAudio.setBackgroundResource(R.drawable.btn_rect_181818)
                } else if (type == 2) {
                    // The !! throws if the bean or its filePath is null, before the audio check
                    // runs.
                    val filePath = selectAudioBean?.filePath!!
                    Log.i("ftx", "filePath=$filePath")
                    if (!FileUtil.isAudio(filePath)) {
                        ToastUtil.showToast("非音频文件")
                        return
                    }
                    //设置音频
                    val result = FFmpegCmd.executeProbeSynchronize(FFmpegUtil.probeFormat(filePath))
                    val bean = JsonParseTool.parseMediaFormat(result)
                    var time2px = 1280f
                    if (bean != null) {
                        Log.e("ftx", "getDuration = " + bean.duration)
                        time2px = timeLineValue.time2px(bean.duration * 1000)
                    }
                    // The waveform height is 38 dp converted to pixels for this device.
                    VideoEditorUtil.getInstance(this@VideoEditorKtActivity)
                        .setFileAudioPath(filePath, time2px, SystemUtil.dp2px(this@VideoEditorKtActivity, 38));
                }
            }
        })
        // o is the chosen volume as a Float. i is 0 for the video track and 1 for the added audio
        // track, and playOrPauseVideo follows either change.
        editeVolumePopupWindow!!.setOnChangeListener { o, i ->
            val volume = o as Float
            when (i) {
                0 -> {
                    // 视频
                    videoPlayView?.setVolume(volume)
                    videoPlayView?.playOrPauseVideo()
                }
                1 -> {
                    // 音频
                    videoPlayView?.setAudioVolume(volume)
                    videoPlayView?.playOrPauseVideo()
                }
            }
        }
        // No cover popup is made here: setCover picks the cover from the gallery.
        editCoverPopupWindow?.setOnChangeListener { o, i ->
            val imagePath = o as String
            ImageUtils.setRoundCorner5Image(this, imagePath, binding.coverImg)
        }
        // Handler() with no looper binds to the thread running onCreate, so addVideo in
        // handleMessage runs there and can touch views.
        mHandler = @SuppressLint("HandlerLeak")
        object : Handler() {
            override fun handleMessage(msg: Message) {
                // The instrumentation begin and end calls wrap the whole message handling.
                AsynchronousInstrumentation.handlerMessageBegin(this, msg)
                super.handleMessage(msg)
                if (msg.what == 0) {
                    val filePath = msg.obj as String
                    addVideo(filePath)
                    Log.w("ftx", "MSG_BEGIN = 9012")
                }
                AsynchronousInstrumentation.handlerMessageEnd()
            }
        }
        // Results from VideoEditorUtil arrive here by type. onDestroy replaces this listener with
        // an empty one, so late callbacks do not touch this activity's views.
        VideoEditorUtil.getInstance(this).setOnChangeListener { o, type ->
            when (type) {
                // Type 0: o is the waveform image. It is loaded with Glide, tinted, and the stored
                // audio file starts playing beside the video, replacing the placeholder.
                0 -> {
                    // 设置音频
                    val imagePath = o as String
                    val builder: RequestBuilder<Drawable> = Glide.with(activity).load(imagePath)
                    builder.into(binding.waveImg)
                    binding.waveImg.setColorFilter(Color.parseColor("#00C0D0"))
                    videoPlayView?.doAudioPlay(VideoEditorUtil.getInstance(activity).fileAudioPath)
                    binding.audioShow.visibility = View.INVISIBLE
                    binding.waveImg.visibility = View.VISIBLE
                }
                // Type 1 ends the editor. The save paths (cutVideo and concatVideo) are the ones
                // in this class that ask VideoEditorUtil for a processed video.
                1 -> {
                    // 视频处理完成
                    videoPlayView?.pauseVideo()
                    finish()
                }
                // Type 2: the path is inserted through addVideo, which treats it as a clip only if
                // FileUtil.isVideo accepts it.
                2 -> {
                    // 添加图片
                    val imagePath = o as String
                    activity.addVideo(imagePath, 1)
                }
                else -> {
                }
            }
        }
        VideoEditorUtil.getInstance(this).initData(this)

        binding.zoomFrameLayout.setOnClickListener(this)
        binding.addVideo.setOnClickListener(this)

        // Time values here are milliseconds on timeLineValue.
        binding.zoomFrameLayout.setTimeChangeListener(object : VideoPlayerOperate {

            // Touching the timeline pauses playback, so the scroll that follows only seeks.
            override fun startTrackingTouch() {
                Log.e("ftx","startTrackingTouch")
                videoPlayView?.pauseVideo()
            }

            // The player seeks, its shown time updates, and setVideo moves the setting panel and
            // add-audio button with the strip.
            override fun updateTimeByScroll(time: Long) {
                videoPlayView?.seekTo(time.toInt())
                videoPlayView?.updatePressTime(time.toInt())
                setVideo(time)
            }

            override fun updateTimeMyByScroll(time: Long) {
                TODO("Not yet implemented")
            }

            override fun stopTrackingTouch(time: Long) {
            }

            override fun updateVideoInfo() {
            }
        })

        // The setting panel is half a screen wide and add-audio starts at the middle, matching the
        // strip's padding. setVideo later shifts both by the scrolled pixel length.
        halfScreenWidth = Utils.getScreenWidth(binding.rvFrame.context) / 2
        var  layoutParams = binding.videoSetting.layoutParams as FrameLayout.LayoutParams
        layoutParams.width = halfScreenWidth
        binding.videoSetting.layoutParams = layoutParams

        layoutParams = binding.addAudio.layoutParams as FrameLayout.LayoutParams
        layoutParams.leftMargin = halfScreenWidth
        binding.addAudio.layoutParams = layoutParams

        // Padding by half the screen on each side lets the strip's start and end scroll to the
        // middle of the screen.
        binding.rvFrame.setPadding(halfScreenWidth, 0, halfScreenWidth, 0)
        binding.rvFrame.addOnItemTouchListener(RvFrameTouchListener(this,binding.rvFrame))
        // Frame decoding through avFrameHelper pauses while the strip is dragged or settling, and
        // seeks once it is idle. At rest, the selected clip is dropped if the time has left its
        // area.
        binding.rvFrame.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when(newState){
                    RecyclerView.SCROLL_STATE_IDLE ->{
                        Log.e("kzg","**************SCROLL_STATE_IDLE")
                        binding.rvFrame.avFrameHelper?.seek()
                        clearSelectVideoIfNeed()
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING ->{
                        binding.rvFrame.avFrameHelper?.pause()
                    }
                    RecyclerView.SCROLL_STATE_SETTLING->{
                        binding.rvFrame.avFrameHelper?.pause()
                    }
                }
            }
        })


        binding.tagView.setOnItemClickListener(object :TagLineView.OnItemClickListener{
            override fun onItemClick(data: TagLineViewData, x: Float) {
                selectTag(data)
            }

            // Identity match (===) decides whether the active tag belongs to the tapped group.
            override fun onItemGroupClick(data: List<TagLineViewData>, x: Float) {
                val activeItem = binding.tagView.getActiveItem()
                // 当前选中的标签在该组内时弹出列表，否则选中组内第一个
                if (activeItem != null && data.indexOfFirst { it === activeItem } >= 0) {
                    showTagPopWindow(data, x)
                    return
                }
                selectTag(data[0])
            }
        })


        bindVideoData()

        ActivityInfo.endTraceActivity(javaClass.name);
    }

    /**
     * Shifts both views left by the pixel length of time, so they move with the strip. Example: if
     * time2px(2000) is 300 and halfScreenWidth is 540, videoSetting's margin becomes -300 and
     * addAudio's becomes 240.
     */
    fun setVideo( time:Long){
        var  layoutParams = binding.videoSetting.layoutParams as FrameLayout.LayoutParams
        layoutParams.leftMargin = -timeLineValue.time2px(time).toInt()
        binding.videoSetting.layoutParams = layoutParams

        layoutParams = binding.addAudio.layoutParams as FrameLayout.LayoutParams
        layoutParams.leftMargin = halfScreenWidth - timeLineValue.time2px(time).toInt()
        binding.addAudio.layoutParams = layoutParams
    }

    /**
     * Created on first use and reused; its click listener is set only once, at creation.
     */
    private var tagPopWindow:TagPopWindow ?= null

    /**
     * Read once, when the activity object is constructed; showTagPopWindow uses it to measure from
     * tagView's top to the bottom of the window.
     */
    private val windowHeight = ScreenUtil.getInstance().realSizeHeight

    /**
     * Fills the popup with the group's tags, marking the active one, and shows it anchored to
     * tagView. The popup's pointer sits at the tapped x, and the height passed is the distance
     * from tagView's top to the window bottom.
     */
    private fun showTagPopWindow(tagList: List<TagLineViewData>, x: Float) {
        if (null==tagPopWindow){
            tagPopWindow = TagPopWindow(binding.zoomFrameLayout.context);
            tagPopWindow!!.setOnItemClickListener(object :TagPopWindow.OnItemClickListener{
                override fun onItemClick(view: View, data: TagLineViewData, position: Int) {
                    selectTag(data, true)
                    tagPopWindow?.dismiss();
                }
            });
        }

        tagPopWindow!!.updateData( tagList, binding.tagView.getActiveItem())

        val loc = IntArray(2)
       binding.tagView.getLocationInWindow(loc)
        tagPopWindow!!.showAtTriangleX(binding.tagView,x.toInt(),windowHeight - loc[1]);
    }


    /**
     * Runs after the selected area has moved by realOffset ms, and does nothing for a zero offset.
     * The active tag's updated bounds are copied back into selectAreaView. A user drag only
     * redraws the overlay; any other change also moves the timeline time by the same offset and
     * dispatches it.
     */
    internal fun handleAfterSelectAreaChange( realOffset:Long,  fromUser:Boolean) {
        if (realOffset == 0L)
            return
        binding.tagView.dataChange()
        binding.tagView.getActiveItem()?.apply {
            binding.selectAreaView.startTime = this.startTime
            binding.selectAreaView.endTime = this.endTime
        }
        if (fromUser) {
            binding.selectAreaView.invalidate();
        }else{
            timeLineValue.time += realOffset
            binding.zoomFrameLayout.dispatchUpdateTime()
        }
    }

    /**
     * Tag selection and clip selection exclude each other: selectVideo is cleared first, then the
     * overlay is bound to the tag's times and to the tag listener. moveTop, passed from the popup
     * list, calls bringTagToTop instead of a plain redraw.
     */
    private fun selectTag(item: TagLineViewData, moveTop:Boolean = false) {
        selectVideo = null;
        binding.rvFrame.setHasBorder(false)

        binding.tagView.setActiveItem(item)

        binding.selectAreaView.startTime = item.getStartTime()
        binding.selectAreaView.endTime = item.getEndTime()
        binding.selectAreaView.visibility = View.VISIBLE
        binding.selectAreaView.setOnChangeListener(tagSelectAreaChangeListener)
        binding.selectAreaView.invalidate()

        if(moveTop){
            binding.tagView.bringTagToTop(item)
        }else{
            binding.tagView.invalidate()
        }


        // The tag listener is given the item so it can work with the selected tag's times.
        tagSelectAreaChangeListener.updateTimeSetData(item);
    }

    /**
     * Hides the overlay, drops the active tag and pauses playback. It is also the first step of
     * choosing a clip in the selectVideo setter.
     */
    private fun clearTagSelect() {
        binding.selectAreaView.visibility = View.GONE
        binding.rvFrame.setHasBorder(true)
        binding.tagView.setActiveItem(null)
        videoPlayView?.pauseVideo()
    }


    override fun onResume() {
        ActivityInfo.resumeActivity(javaClass.name);
        super.onResume()
        Log.w("ftx", "onResume ------------")
        ActivityInfo.endResumeTrace(javaClass.name);
    }

    override fun onPause() {
        ActivityInfo.pauseActivity(javaClass.name);
        super.onPause()
        ActivityInfo.endPauseActivity(javaClass.name);
    }

    /**
     * The list and timeline are bound to the strip and zoom layout first. initPath runs last, so
     * the clip it adds goes through a strip and timeline that are already bound.
     */
    private fun bindVideoData() {
        binding.zoomFrameLayout.setScaleEnable(true)
        binding.rvFrame.setVideoData(videos)
        binding.zoomFrameLayout.setTimeLineValue(timeLineValue)
        binding.zoomFrameLayout.dispatchTimeLineValue()
        binding.zoomFrameLayout.dispatchScaleChange()
        initPath()
    }



    /**
     * Appends at the end of the timeline. On the first call from initPath the player does not
     * exist yet, so syncDataSource is skipped there.
     */
    private fun addVideoData(filePath: String, url: String) {
        videos.add(clipOf(filePath, url))
        updateVideos();
        videoPlayView?.syncDataSource();
        IFrameSearch(filePath);
    }

    /** The file as one clip of its whole length. */
    private fun clipOf(filePath: String, url: String = ""): VideoClip {
        val duration = VideoUtils.getVideoDuration(this, filePath)
        // endAtMs is set to the full length, so the clip ends where the file ends.
        return VideoClip("video", UUID.randomUUID().toString(), filePath, url, duration, endAtMs = duration)
    }

    private fun initPath() {
        // Two entry modes matching the two start functions: a path (with an optional "url" extra,
        // which start(context, filePath) does not pass) or a serialized bean. A missing path or
        // bean returns before videoPlayView is created, leaving every videoPlayView?. call a no-op.
        if (intent.hasExtra("filePath")) {
            val filePath =  intent.getStringExtra("filePath") ?:return
            val url = intent.getStringExtra("url") ?: ""
            addVideoData(filePath, url)
        } else {
            videoEditorInfoBean = intent.getSerializableExtra("bean")as VideoEditorInfoBean? ?: return ;
            val filePath: String = videoEditorInfoBean?.filePath.toString()
            VideoEditorUtil.getInstance(this).setVideoEditorInfoBean(videoEditorInfoBean)
            // The !! throws if the bean carries no vidUrl.
            addVideoData(filePath, videoEditorInfoBean?.vidUrl!!)
        }
        val context: Context = this
        // Built only after the first clip is in videos, so the player starts with that clip.
        videoPlayView = VideoPlayListView(context, binding.videoLl, videos);
        videoPlayView!!.setOnChangeListener(object : VideoPlayListView.OnViewChangeListener {
            // Playback progress scrolls the timeline in step with the video.
            override fun onProgressChanged(progress: Int, duration: Int) {
                binding.zoomFrameLayout.scrollByPressTime(progress)
            }

            override fun onChanged(o: Any?) {
                Log.w("ftx","onChanged")
                // "1" toggles full view. The first toggle hides the timeline, the function bar and
                // the title, and the next toggle shows them again.
                if (o == "1") {
                   Log.w("ftx","onChanged -- 1")
                    videoPlayView?.fullView()
                    if (binding.zoomFrameLayout.visibility == View.GONE) {
                        binding.zoomFrameLayout.visibility = View.VISIBLE
                        binding.function.visibility = View.VISIBLE
                        binding.topTitle.visibility = View.VISIBLE
                    } else {
                        binding.zoomFrameLayout.visibility = View.GONE
                        binding.function.visibility = View.GONE
                        binding.topTitle.visibility = View.GONE
                        binding.topTitle.visibility = View.GONE
                    }
                }
            }
        })
        val bitmap = editCoverPopupWindow?.firstBitmapShow
        ImageUtils.setRound5CornerBitmapImage(context, bitmap, binding.coverImg)
    }

    /**
     * Recomputes the total from the list and clamps the current time into it. Example: time 9000
     * after the clips shrink to 7000 becomes 7000. The scale is reset to the standard pixels per
     * second only when the previous duration was 0; after that it is refit to the screen.
     */
    private fun updateTimeLineValue(fromUser: Boolean = false) {
        val isFirstDuration = timeLineValue.duration == 0L
        timeLineValue.duration = getTotalDurationMs()
        if (timeLineValue.time > timeLineValue.duration) {
            timeLineValue.time = timeLineValue.duration
        }
        if (isFirstDuration) {
            timeLineValue.resetStandPxInSecond()
        }else{
            timeLineValue.fitScaleForScreen()
        }
        binding.zoomFrameLayout.dispatchTimeLineValue()
        binding.zoomFrameLayout.dispatchScaleChange()
    }

    /**
     * Sum of every clip's durationMs; an empty list gives 0.
     */
    private fun getTotalDurationMs(): Long {
        var totalDurationMs: Long = 0
        for (video in videos) {
            totalDurationMs += video.durationMs
        }
        return totalDurationMs
    }

    /**
     * Like updateVideos, but it also redraws the ruler and the selection overlay, and it updates
     * the timeline before rebinding frames.
     */
    internal fun updateVideoClip() {
        updateTimeLineValue( true)
        binding.rvFrame.rebindFrameInfo()
        binding.rulerView.invalidate()
        binding.selectAreaView.invalidate()
        videoPlayView?.updateTotalTime()
    }

    /**
     * Buttons are matched by identity. The five ratio buttons map to scale codes 0 to 4, and
     * tapping the timeline background clears the tag selection.
     */
    override fun onClick(v: View) {
        MethodInfo.onClickEventEnter(v, this);
        if (v === binding.zoomFrameLayout) {
            clearTagSelect()
        } else if (v === binding.close) {
            finish()
        } else if (v === binding.addVideo) {
            videoSelectPopupWindow?.showAtLocationBottom(binding.videoLl)
        } else if (v === binding.editing) {
            editingVideo()
        } else if (v === binding.saveTv) {
            saveVideo()
        } else if (v === binding.audio) {
            audio()
        } else if (v === binding.setVolume) {
            setVolume()
        } else if (v === binding.setCover) {
            setCover()
        } else if (v === binding.editVideoBack) {
            editVideoBack()
        } else if (v === binding.deleteVideo) {
            deleteVideo()
        } else if (v === binding.addAudio) {
            addAudio()
        } else if (v === binding.scale) {
            scale()
        } else if (v === binding.scaleOriginal) {
            scale(0)
        } else if (v === binding.scale169) {
            scale(1)
        } else if (v === binding.scale43) {
            scale(2)
        } else if (v === binding.scale11) {
            scale(3)
        } else if (v === binding.scale916) {
            scale(4)
        } else if (v === binding.scaleVideoBack) {
            scaleVideoBack()
        } else if (v === binding.editVideoVolume) {
            editVideoVolume()
        } else if (v === binding.cutVideo) {
            cutVideo()
        }
        MethodInfo.onClickEventEnd();
    }

    /**
     * Request 1 with result 2 carries a "PATH" that is downloaded into a temp folder under
     * external storage, and the saved file is handed to mHandler. Any other result holding a data
     * Uri is resolved to a file path and, if it is audio, played as the background track.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == 2) {
            val path = data?.getStringExtra("PATH")
            if (path != null) {
                val fileUrl = Environment.getExternalStorageDirectory().path + "/1/temp/"
                DownloadFileUtils.get().downloadUrlFile(path, "", fileUrl, this, object: DownloadFileUtils.OnDownloadListener {
                    override fun onDownloadSuccess(ff: File) {
                        val filePath = ff.absolutePath
                        val message = Message()
                        message.what = 0
                        message.obj = filePath
                        // handleMessage turns what 0 into addVideo on the handler's thread. A
                        // failed download only shows a toast on the UI thread.
                        mHandler?.let { AsynchronousInstrumentation.sendMessage(it, message) }
                    }

                    override fun onDownloadFailed(e: java.lang.Exception) {
                        runOnUiThread { ToastUtil.showToast("下载失败") }
                    }

                    override fun onDownloading(progress: Int) {

                    }
                })
            }
        } else {
            try {
                if (data != null && data.data != null) {
                    val uri = data.data!!
                    // The !! throws if the Uri cannot be resolved to a path; the catch below
                    // prints the stack trace instead of crashing.
                    var filePath: String = ContentUtil.getPath(this, uri)!!
                    Log.i("ftx", "filePath=$filePath")
                    if (!FileUtil.isAudio(filePath)) {
                        ToastUtil.showToast("非音频文件")
                        return
                    }
                    videoPlayView?.doAudioPlay(filePath)
                    binding.audioShow.visibility = View.INVISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    //    点击视频编辑后的事件
    private fun editingVideo() {
        Log.w("ftx", "editingVideo")
        selectFunction = 0
        binding.oneFunction.visibility = View.GONE
        binding.editFunction.visibility = View.VISIBLE
        binding.cutVideo.visibility = View.VISIBLE
    }

    /**
     * Returns to the main panel and resets the add-audio background; selectFunction keeps its last
     * value.
     */
    private fun editVideoBack() {
        binding.addAudio.setBackgroundResource(R.drawable.btn_rect_181818)
        binding.oneFunction.visibility = View.VISIBLE
        binding.editFunction.visibility = View.GONE
        binding.cutVideo.visibility = View.GONE
    }

    //    调整视频音量
    private fun editVideoVolume() {
        editeVolumePopupWindow?.show(binding.videoLl, selectFunction)
    }

    /**
     * Splits the clip whose open interval holds the current time, and keeps both parts only if
     * each is longer than 200 ms. Example: clips 4000 and 6000 with the time at 7000 select the
     * second clip, giving durationA 3000 and durationB 3000. A copy starting 3000 ms later goes
     * after it, and the original ends 3000 ms after its start.
     */
    private fun cutVideo() {
        Log.w("ftx", "cutVideo time = " + binding.zoomFrameLayout.getTimeLineValue().getTime())
        val time = binding.zoomFrameLayout.getTimeLineValue().getTime()
        var duration: Long = 0
        for (i in videos.indices) {

            // Strict bounds: a time exactly on a clip boundary, or at 0, matches no clip, so
            // nothing is split.
            if (time > duration && time < duration + videos[i].durationMs) {
                val durationA = time - duration
                val durationB = videos[i].durationMs - durationA
                if (durationA > 200 && durationB > 200) {
                    val tempPath = videos[i].originalFilePath
                    // The later part plays from a copied file; if the copy returns null, both
                    // parts share the original path.
                    val data = FileManageUtils.copyFile(tempPath)
                    Log.w("ftx", "data = $data")
                    // The part after the cut plays from the copy, from the cut to the clip's end.
                    videos.add(i + 1, videos[i].copy(id = UUID.randomUUID().toString(), _originalFilePath = data ?: tempPath, startAtMs = videos[i].startAtMs + durationA))

                    // 更新前一个原始视频
                    videos[i].endAtMs = videos[i].startAtMs + time - duration
                    updateVideos()
                    videoPlayView?.syncDataSource(i + 1)
                    // Scrolls to 5 ms before the cut, which lies inside the first part.
                    binding.zoomFrameLayout.scrollByPressTime(time - 5)
                } else {
                    ToastUtil.showToast("当前位置不可分割")
                }
                return
            } else {
                duration += videos[i].durationMs
            }
        }
    }

    //    添加音频
    private fun addAudio() {
        Log.w("ftx", "addAudio")
        binding.addAudio.setBackgroundResource(R.drawable.btn_rect_181818_wh)
        videoPlayView?.pauseVideo()
        selectAudioPopupWindow?.showAtLocationBottom(binding.videoLl)
    }

    //    调整缩放比例
    private fun scale() {
        Log.w("ftx", "scale")
        binding.oneFunction.visibility = View.GONE
        binding.editFunction.visibility = View.GONE
        binding.scaleFunction.visibility = View.VISIBLE
    }

    //    调整缩放比例 0原始比例,1是16:9,2是4:3,3是1:1,4是9:16
    private fun scale(number: Int) {
        binding.scaleOriginal.setBackgroundResource(R.drawable.btn_rect_313131_2)
        binding.scale169.setBackgroundResource(R.drawable.btn_rect_313131_2)
        binding.scale43.setBackgroundResource(R.drawable.btn_rect_313131_2)
        binding.scale11.setBackgroundResource(R.drawable.btn_rect_313131_2)
        binding.scale916.setBackgroundResource(R.drawable.btn_rect_313131_2)
        when (number) {
            0 -> {
                binding.scaleOriginal.setBackgroundResource(R.drawable.btn_rect_313131_2_ff3000)
            }
            1 -> {
                binding.scale169.setBackgroundResource(R.drawable.btn_rect_313131_2_ff3000)
            }
            2 -> {
                binding.scale43.setBackgroundResource(R.drawable.btn_rect_313131_2_ff3000)
            }
            3 -> {
                binding.scale11.setBackgroundResource(R.drawable.btn_rect_313131_2_ff3000)
            }
            4 -> {
                binding.scale916.setBackgroundResource(R.drawable.btn_rect_313131_2_ff3000)
            }
            else -> {
            }
        }
    }

    private fun scaleVideoBack() {
        Log.w("ftx", "scaleVideoBack")
        binding.oneFunction.visibility = View.VISIBLE
        binding.editFunction.visibility = View.GONE
        binding.scaleFunction.visibility = View.GONE
    }

    /**
     * In video mode this removes the clip under the current time. In audio mode it drops the added
     * track, shows the placeholder again, releases the audio player and returns to the main panel.
     */
    private fun deleteVideo() {
        Log.w("ftx", "deleteVideo")
        when (selectFunction) {
            0 -> {
                removeVideo()
                Log.w("ftx", "视频编辑")
            }
            1 -> {
                binding.audioShow.visibility = View.VISIBLE
                binding.waveImg.visibility = View.GONE
                videoPlayView?.releaseAudioPlayer()
                editVideoBack()
                Log.w("ftx", "音频编辑")
            }
            else -> {
            }
        }
    }

    /**
     * With no audio path stored in VideoEditorUtil this goes straight to the audio picker.
     * Otherwise it opens the edit panel in audio mode.
     */
    private fun audio() {
        if (TextUtils.isEmpty(VideoEditorUtil.getInstance(this).fileAudioPath)) {
            addAudio()
        } else {
            binding.addAudio.setBackgroundResource(R.drawable.btn_rect_181818_wh)
            videoPlayView?.pauseVideo()
            Log.w("ftx", "audio")
            selectFunction = 1
            binding.oneFunction.visibility = View.GONE
            binding.editFunction.visibility = View.VISIBLE
        }
    }

    private fun setVolume() {
        // videoAudio becomes false only when the player's toggle returns true. A missing player
        // gives null, which also sets true.
        VideoEditorUtil.getInstance(this).videoAudio = videoPlayView?.setVolume(binding.volumeImg, binding.volumeTv) != true
    }

    private fun setCover() {
        if (editCoverPopupWindow != null) {
            editCoverPopupWindow!!.show(binding.setCover)
        } else {
            videoPlayView?.pauseVideo()

            val rxGalleryFinal = RxGalleryFinal
                    .with(this)
            // image() switches the shared builder to image mode before the chain below; maxSize(1)
            // allows a single pick, which becomes the rounded cover.
            rxGalleryFinal.image()
            rxGalleryFinal
                    .multiple()
                    .gif(true)
                    .maxSize(1)
                    .imageLoader(ImageLoaderType.FRESCO)
                    .subscribe(object : RxBusResultDisposable<ImageMultipleResultEvent?>() {
                        override fun onEvent(imageMultipleResultEvent: ImageMultipleResultEvent?) {
                            val indices = imageMultipleResultEvent?.result?.indices!!
                            for (i in indices) {
                                val imagePath = imageMultipleResultEvent!!.result[i].originalPath
                                Log.w("ftx", "path = $imagePath")
                                ImageUtils.setRoundCorner5Image(this@VideoEditorKtActivity, imagePath, binding.coverImg)
                            }
                        }
                    })
            rxGalleryFinal.openGallery()
        }
    }

    private fun selectFile() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivityForResult(intent, 123)
    }

    /**
     * Pauses playback first. A single clip is trimmed from its startAtMs for its durationMs; two
     * or more clips are handed over whole for concatenation.
     */
    private fun saveVideo() {
        Log.w("ftx", "saveVideo")
        videoPlayView?.pauseVideo()
        if (videos.size == 1) {
            for (videoClip in videos) {

                Log.w("ftx", "originalFilePath = " + videoClip.originalFilePath)
                Log.w("ftx", "startAtMs = " + videoClip.startAtMs)
                Log.w("ftx", "endAtMs = " + videoClip.endAtMs)
                Log.w("ftx", "durationMs = " + videoClip.durationMs)
                VideoEditorUtil.getInstance(this).cutVideo(videoClip.originalFilePath, videoClip.startAtMs, videoClip.durationMs)
            }
        } else {
            VideoEditorUtil.getInstance(this).concatVideo(videos)
        }
    }

    /**
     * Gallery and download paths come in as type 0.
     */
    private fun addVideo(filePath: String) {
        addVideo(filePath, 0)
    }

    //    添加视频，调整位置
    private fun addVideo(filePath: String, type: Int) {
        Log.w("ftx", "cutVideo time = " + binding.zoomFrameLayout.getTimeLineValue().getTime())
        val time = binding.zoomFrameLayout.getTimeLineValue().getTime()
        var duration: Long = 0
        for (i in videos.indices) {
            if (time >= duration && time < duration + videos[i].durationMs) {
                val durationA = time - duration
                val durationB = videos[i].durationMs - durationA
                val index: Int
                index = if (durationA < durationB) { // 插入到上一个之前
                    i
                } else { // 插入到上一个之后
                    i + 1
                }
                if (FileUtil.isVideo(filePath)) {
                    videos.add(index, clipOf(filePath))
                    updateVideos();
                    videoPlayView?.syncDataSource(index)
                    // The time now falls inside the newly inserted clip, so the player is seeked
                    // to that same time.
                    if (index == i) { //插入到前一个分段，需重新定位播放视频的时间
                        videoPlayView?.seekTo(time.toInt())
                    }
                } else {
                    // Files that FileUtil.isVideo rejects go to picToVideo with the player's rate
                    // instead of being added directly.
                    VideoEditorUtil.getInstance(this).picToVideo(filePath, videoPlayView?.rate)
                }
                return
            } else {
                duration += videos[i].durationMs
            }
        }
    }

    /**
     * Type 0 opens the gallery for images and any other type for videos. Each picked path goes to
     * addVideo(filePath).
     */
    private fun addVideo(type: Int) {
        videoPlayView?.pauseVideo()

        val rxGalleryFinal = RxGalleryFinal
                .with(this)
        if (type == 0) {
            rxGalleryFinal.image()
        } else {
            rxGalleryFinal.video()
        }
        rxGalleryFinal
                .multiple()
                .gif(true)
                .maxSize(1)
                .imageLoader(ImageLoaderType.FRESCO)
                .subscribe(object : RxBusResultDisposable<ImageMultipleResultEvent?>() {
                    override fun onEvent(imageMultipleResultEvent: ImageMultipleResultEvent?) {
                        val indices = imageMultipleResultEvent?.result?.indices!!
                        for (i in indices) {
                            val filePath = imageMultipleResultEvent!!.result[i].originalPath
                            Log.w("ftx", "path = $filePath")
                            this@VideoEditorKtActivity.addVideo(filePath)
                        }
                    }
                })
        rxGalleryFinal.openGallery()
    }

    /**
     * Keeps the selection while the time is inside the selected area or while isOperateAreaSelect
     * is set; otherwise it clears the selection.
     */
    private fun clearSelectVideoIfNeed(){
        selectVideo ?: return;
        if(!binding.selectAreaView.timeInArea() && !isOperateAreaSelect){
            selectVideo = null;
        }
    }

    //    删除视频
    private fun removeVideo() {
        if (videos.size > 1) {
            val time = binding.zoomFrameLayout.getTimeLineValue().getTime()
            var duration: Long = 0
            for (i in videos.indices) {
                if (time >= duration && time <= duration + videos[i].durationMs) {
                    videos.removeAt(i)
                    updateVideos()
                    videoPlayView?.syncDataSource()
                    break
                }
                duration += videos[i].durationMs
            }
        } else {
            ToastUtil.showToast("至少保留一段视频")
        }
    }

    /**
     * Rebinds the strip's frames first, then refits the timeline to the new total and refreshes
     * the player's total time.
     */
    private fun updateVideos() {
        binding.rvFrame.rebindFrameInfo();
        updateTimeLineValue( false)
        videoPlayView?.updateTotalTime()
    }

    /**
     * Releases the strip, the player and the audio popup, and detaches from VideoEditorUtil before
     * the activity goes away.
     */
    override fun onDestroy() {
        binding.rvFrame.release()
        videoPlayView?.releasePlayer()
        selectAudioPopupWindow?.release()
        VideoEditorUtil.getInstance(this).setOnChangeListener { _, _ -> }
        super.onDestroy()
    }

    companion object {
         @JvmStatic
        fun start(context: Context, filePath: String) {
            val intent = Intent()
            intent.putExtra("filePath", filePath)
            intent.setClass(context, VideoEditorKtActivity::class.java)
            context.startActivity(intent)
        }
         @JvmStatic
       fun start(context: Context, bean: VideoEditorInfoBean) {
            val intent = Intent()
            intent.putExtra("bean", bean)
            intent.setClass(context, VideoEditorKtActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun finish() {
        // The trace call runs after the activity is marked finishing.
        super.finish()
        ActivityInfo.finishActivity(javaClass.name);
    }
    //用于埋点
    override fun onRestart() {
        ActivityInfo.onReStartTrace(javaClass.name);
        super.onRestart()
        ActivityInfo.endReStartTrace(javaClass.name);
    }

    //用于埋点
    override fun onStart() {
        ActivityInfo.onStartTrace(javaClass.name);
        super.onStart()
        ActivityInfo.endStartTrace(javaClass.name);
    }

    //用于埋点,退至后台时调用
    override fun onStop() {
        super.onStop()
        ActivityInfo.stopActivity()
    }
}
