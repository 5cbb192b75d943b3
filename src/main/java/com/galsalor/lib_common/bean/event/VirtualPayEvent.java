package com.galsalor.lib_common.bean.event;

import java.io.Serializable;

/**
 * EventBus event sent when a virtual-goods payment has finished.
 */
public class VirtualPayEvent implements Serializable {
}
