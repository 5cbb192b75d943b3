/*
 * Turns outgoing chat content into stored MessageDataEntity rows and protobuf Msg envelopes, and
 * turns incoming server Msg frames back into local database updates and UI events. On the send
 * path, createMessage and createChatRoomMessage fill an entity, persist it with insertOrReplace
 * and pass it to MessageProcessor, while the getProtoBufMessageBuilderBy* methods wrap each
 * request in a Msg whose messageId names the request kind and whose payload holds the serialized
 * inner message. On the receive path, getMessageByProtobuf picks a branch by messageId, decodes
 * the payload and updates the message and user (conversation) tables, then fires CEventCenter
 * events. The local id written at send time is the key that the server's send-status receipt uses
 * to find the stored row again.
 */
package com.dalrevex.im.processor;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.google.protobuf.InvalidProtocolBufferException;
import com.dalrevex.im.config.IMSImpl;
import com.dalrevex.im.constants.SendFlag;
import com.dalrevex.im.database.DaoUtilsStore;
import com.dalrevex.im.database.MessageDataEntity;
import com.dalrevex.im.database.UserDataEntity;
import com.dalrevex.im.event.CEventCenter;
import com.dalrevex.im.processor.bean.AppMessage;
import com.dalrevex.im.processor.bean.content.PbImageMessage;
import com.dalrevex.im.processor.bean.content.PbRecordMessage;
import com.dalrevex.im.processor.bean.content.PbTextMessage;
import com.dalrevex.im.protobuf.MessageProtobuf;
import com.dalrevex.im.protobuf.MessageType;
import com.dalrevex.im.protobuf.MessageTypeUtil;
import com.dalrevex.im.utils.Logs;

import java.util.List;
import java.util.UUID;

/**
 * 创建 发送的消息体，并解析服务器返回的 ProtoBuf 消息
 */

public class MessageBuilder {
	/**
	 * 第一条消息
	 *
	 * @param sendBaseInfo
	 */
	public static void getProtoBufMessageBuilderByWelcome(SendBaseInfo sendBaseInfo, String welcomeMsg) {
		// Unlike createMessage, this builds the welcome entity but never stores it, so a later
		// send-status receipt carrying its local id finds no row and is ignored by
		// getMessageByProtobuf.
		if (sendBaseInfo == null) return;
		MessageDataEntity messageDataEntity = new MessageDataEntity();
		messageDataEntity.setMessageType(MessageType.MessageContentType.TEXT.getMsgContentType());
		PbTextMessage pbTextMessage = new PbTextMessage();
		pbTextMessage.setText(welcomeMsg);
		messageDataEntity.setMessageBody(FastJsonInstrumentation.toJSONString(pbTextMessage));
		messageDataEntity.setConversationId(sendBaseInfo.getConversationId());
		messageDataEntity.setConversationType(sendBaseInfo.getMsgConversationType());
		messageDataEntity.setOtherId(sendBaseInfo.getOtherId());
		messageDataEntity.setOtherRole(sendBaseInfo.getOtherRole());
		messageDataEntity.setMyselfRole(sendBaseInfo.getMyselfRole());
		messageDataEntity.setMyselfId(IMSImpl.getAccount());
		messageDataEntity.setGroupId(sendBaseInfo.getGroupId());
		messageDataEntity.setCustSvcTeamId(sendBaseInfo.getCustSvcTeamId());
		messageDataEntity.setChatRoomId("");
		// A fresh random UUID identifies the message locally until the server assigns its own
		// message id.
		messageDataEntity.setLocalId(UUID.randomUUID().toString());
		messageDataEntity.setLocalSendTime(System.currentTimeMillis());

		// The envelope is tagged CLT_WELCOME_CHAT instead of the default
		// CLT_MSG_SENT_STATUS_REPORT used by the one-argument builder.
		MessageProcessor.getInstance().sendMsg(getProtoBufMessageBuilderByMessage(messageDataEntity, MessageType.CLT_WELCOME_CHAT.getMsgType()));
	}

	/**
	 * 发送第一条欢迎语
	 * @param sendBaseInfo
	 */
	public static void createOneMessage(SendBaseInfo sendBaseInfo,List<MessageDataEntity> messageList,String welcomeMsg) {
		// Nothing is sent for a null base info, or for a null or empty welcome text.
		if (sendBaseInfo == null) return;
		if(TextUtils.isEmpty(welcomeMsg))return;

		//判断是否发过第一条 欢迎语
		if(messageList!=null&&messageList.size()>0){
			// 10*60*1000 is 600000 ms, so if the first element of the list was sent less than ten
			// minutes ago the welcome is skipped; for example, a first message sent 5 minutes ago
			// (300000 ms) returns here, while one sent 11 minutes ago falls through and sends
			// again. An empty or null list always sends.
			if(System.currentTimeMillis()-messageList.get(0).getLocalSendTime()<10*60*1000){
				return;
			}
		}
		getProtoBufMessageBuilderByWelcome(sendBaseInfo,welcomeMsg);
	}

	/**
	 * 发送阅读完消息
	 *
	 * @param myselfRole
	 * @param conversationId
	 * @param sequenceId
	 */
	public static void createReadMessage(String myselfRole, String conversationId, String sequenceId) {
		// Pure delegation; the protobuf for this request is built by
		// getProtoBufMessageBuilderByRead.
		MessageProcessor.getInstance().sendMsg(myselfRole, conversationId, sequenceId);
	}

	/**
	 * 发送加入聊天室消息
	 */
	public static void createJoinChatRoomMessage(String chatroomId){
		// Each call generates a new local id, so repeated joins for the same room are distinct
		// requests.
		MessageProcessor.getInstance().sendJoinChatRoomMsg(chatroomId,UUID.randomUUID().toString());
	}


	/**
	 * 发送离开聊天室消息
	 */
	public static void createLeaveChatRoomMessage(String chatroomId){
		MessageProcessor.getInstance().sendLeaveChatRoomMsg(chatroomId,UUID.randomUUID().toString());
	}

	/**
	 * 创建聊天室消息
	 * @param messageType
	 * @param messageBody 注意：如果是image 那么他的body数据就是 imgUrl
	 * @return
	 */
	public static MessageDataEntity createChatRoomMessage(int messageType,String messageBody,String chatroomId){
		MessageDataEntity messageDataEntity = new MessageDataEntity();
		messageDataEntity.setMessageType(messageType);

		// MessageType.MessageContentType.valueOf maps the numeric type to its enum; the body
		// encoding below depends on that result.
		MessageType.MessageContentType messageContentType = MessageType.MessageContentType.valueOf(messageType);



		// IMAGE wraps the URL in a PbImageMessage JSON, RECORD keeps the body as given (getRecord
		// later parses it as PbRecordMessage JSON, so it must already be in that form), and TEXT
		// and CUSTOM wrap it in a PbTextMessage JSON. Any other type leaves the body unset.
		switch (messageContentType) {
			case IMAGE:
				PbImageMessage pbImageMessage = new PbImageMessage(messageBody);
				messageDataEntity.setMessageBody(FastJsonInstrumentation.toJSONString(pbImageMessage));
				break;
			case RECORD:
				messageDataEntity.setMessageBody(messageBody);

				break;
			case CUSTOM:
			case TEXT:
				PbTextMessage pbTextMessage = new PbTextMessage();
				pbTextMessage.setText(messageBody);
				messageDataEntity.setMessageBody(FastJsonInstrumentation.toJSONString(pbTextMessage));
				break;
			default:
				break;
		}

		// Chat-room messages carry no conversation, peer, group or team, so those fields are set
		// to empty strings and only the room id identifies the target.
		messageDataEntity.setConversationType(MessageType.MessageConversationType.CHAT_ROOM.getMsgConversationType());
		messageDataEntity.setConversationId("");
		messageDataEntity.setChatRoomId(chatroomId);
		messageDataEntity.setOtherId("");
		messageDataEntity.setOtherRole("");
		messageDataEntity.setMyselfRole("1");
		messageDataEntity.setMyselfId("");
	 	messageDataEntity.setGroupId("");
	 	messageDataEntity.setCustSvcTeamId("");
	 	messageDataEntity.setLocalId(UUID.randomUUID().toString());
		messageDataEntity.setLocalSendTime(System.currentTimeMillis());
		// The row starts with the SEND_FLAG_IMG flag; the send-status receipt branch of
		// getMessageByProtobuf later overwrites it with success or fail.
		messageDataEntity.setSendFlag(SendFlag.SEND_FLAG_IMG.getSendFlag());
		Logs.w("send message messageDataEntity = " + messageDataEntity.toString());
		// The row is stored before sending so that the receipt, which looks the row up by local
		// id, can find it.
		DaoUtilsStore.getInstance().getMessageDaoUtils().insertOrReplace(messageDataEntity);
		MessageProcessor.getInstance().sendMsg(messageDataEntity);
		return messageDataEntity;
	}

	/**
	 * 创建 发送的消息 体
	 *
	 * @param messageType 消息类型(image,record,text)
	 * @param messageBody 注意：如果是image 那么他的body数据就是 imgUrl
	 * @param baseInfo    发送消息的基本信息
	 * @return
	 */
	public static MessageDataEntity createMessage(int messageType, String messageBody, SendBaseInfo baseInfo) {
		// Returns null without storing or sending anything when base info is missing; callers must
		// handle that.
		if (baseInfo == null) return null;

		MessageDataEntity messageDataEntity = new MessageDataEntity();
		messageDataEntity.setMessageType(messageType);

		MessageType.MessageContentType messageContentType = MessageType.MessageContentType.valueOf(messageType);



		// Same body encoding as createChatRoomMessage: image URL into PbImageMessage JSON, record
		// body unchanged, text and custom into PbTextMessage JSON, other types with no body.
		switch (messageContentType) {
			case IMAGE:
				PbImageMessage pbImageMessage = new PbImageMessage(messageBody);
				messageDataEntity.setMessageBody(FastJsonInstrumentation.toJSONString(pbImageMessage));
				break;
			case RECORD:
				messageDataEntity.setMessageBody(messageBody);

				break;
			case CUSTOM:
			case TEXT:
				PbTextMessage pbTextMessage = new PbTextMessage();
				pbTextMessage.setText(messageBody);
				messageDataEntity.setMessageBody(FastJsonInstrumentation.toJSONString(pbTextMessage));

				break;
			default:
				break;
		}
		messageDataEntity.setConversationId(baseInfo.getConversationId());
		messageDataEntity.setConversationType(baseInfo.getMsgConversationType());
		messageDataEntity.setOtherId(baseInfo.getOtherId());
		messageDataEntity.setOtherRole(baseInfo.getOtherRole());
		messageDataEntity.setMyselfRole(baseInfo.getMyselfRole());
		// The sender id comes from the logged-in account, not from baseInfo.
		messageDataEntity.setMyselfId(IMSImpl.getAccount());
		messageDataEntity.setGroupId(baseInfo.getGroupId());
		messageDataEntity.setCustSvcTeamId(baseInfo.getCustSvcTeamId());
		// Direct and group messages clear the chat-room id, the mirror image of
		// createChatRoomMessage.
		messageDataEntity.setChatRoomId("");
		messageDataEntity.setLocalId(UUID.randomUUID().toString());
		messageDataEntity.setLocalSendTime(System.currentTimeMillis());
		messageDataEntity.setSendFlag(SendFlag.SEND_FLAG_IMG.getSendFlag());
		Logs.w("send message messageDataEntity = " + messageDataEntity.toString());
		DaoUtilsStore.getInstance().getMessageDaoUtils().insertOrReplace(messageDataEntity);
		// Persisted first, then sent, so the UI can show the pending row and the receipt can
		// update it by local id.
		MessageProcessor.getInstance().sendMsg(messageDataEntity);
		return messageDataEntity;
	}


	/**
	 * 获取ProtoBuf发送消息体 获取会话
	 * @return
	 */
	public static MessageProtobuf.Msg.Builder getProtoBufMessageBuilderByUserId(String conversationId) {
		// Builds a CLT_CONVERSATION_CHAT request carrying only the conversation id; the server's
		// answer is handled by the SVR_USER_INFO_CHAT branch of getMessageByProtobuf.
		MessageProtobuf.Msg.Builder msgBuilder = MessageProtobuf.Msg.newBuilder();
		msgBuilder.setMessageId(MessageType.CLT_CONVERSATION_CHAT.getMsgType());
		MessageProtobuf.GetConversationClt.Builder getConversationClt = MessageProtobuf.GetConversationClt.newBuilder();
		getConversationClt.setConversationId(conversationId);
		msgBuilder.setPayload(getConversationClt.build().toByteString());
		return msgBuilder;
	}

	/**
	 * 获取ProtoBuf发送消息体 阅读完消息
	 *
	 * @param myselfRole
	 * @param conversationId
	 * @param sequenceId
	 * @return
	 */
	public static MessageProtobuf.Msg.Builder getProtoBufMessageBuilderByRead(String myselfRole, String conversationId, String sequenceId) {
		MessageProtobuf.Msg.Builder msgBuilder = MessageProtobuf.Msg.newBuilder();
		// Tells the server that messages in the conversation have been read up to the given
		// sequence id, on behalf of the given role.
		msgBuilder.setMessageId(MessageType.CLT_READ_CHAT.getMsgType());
		MessageProtobuf.LookOverMessageClt.Builder lookOverMessageClt = MessageProtobuf.LookOverMessageClt.newBuilder();
		lookOverMessageClt.setMyselfRole(myselfRole);
		lookOverMessageClt.setConversationId(conversationId);
		lookOverMessageClt.setLastSequenceId(sequenceId);
		msgBuilder.setPayload(lookOverMessageClt.build().toByteString());
		return msgBuilder;
	}

	/**
	 * 获取ProtoBuf发送消息体 加入聊天室
	 * @param chatroomId
	 * @return
	 */
	public static MessageProtobuf.Msg.Builder getProtoBufMessageBuilderByJoinChatRoom(String chatroomId,String localId){
		MessageProtobuf.Msg.Builder msgBuilder = MessageProtobuf.Msg.newBuilder();
		// The local id is echoed inside the join payload so a reply can be matched to this
		// request.
		msgBuilder.setMessageId(MessageType.JOIN_CHAT_ROOM.getMsgType());
		MessageProtobuf.JoinChatRoomClt.Builder joinChatRoomCtl = MessageProtobuf.JoinChatRoomClt.newBuilder();
		joinChatRoomCtl.setChatroomId(chatroomId);
		joinChatRoomCtl.setLocalId(localId);
		msgBuilder.setPayload(joinChatRoomCtl.build().toByteString());
		return msgBuilder;

	}

	/**
	 * 获取ProtoBuf发送消息体 离开聊天室
	 * @param chatroomId
	 * @return
	 */
	public static MessageProtobuf.Msg.Builder getProtoBufMessageBuilderByLeaveChatRoom(String chatroomId,String localId){
		MessageProtobuf.Msg.Builder msgBuilder = MessageProtobuf.Msg.newBuilder();
		// Same shape as the join request but with the LEAVE_CHAT_ROOM id and the leaveChatRoomClt
		// payload.
		msgBuilder.setMessageId(MessageType.LEAVE_CHAT_ROOM.getMsgType());
		MessageProtobuf.leaveChatRoomClt.Builder leaveChatRoomClt = MessageProtobuf.leaveChatRoomClt.newBuilder();
		leaveChatRoomClt.setChatroomId(chatroomId);
		leaveChatRoomClt.setLocalId(localId);
		msgBuilder.setPayload(leaveChatRoomClt.build().toByteString());
		return msgBuilder;

	}

	/**
	 * 获取ProtoBuf发送消息体
	 * @param messageDataEntity
	 * @return
	 */
	public static MessageProtobuf.Msg.Builder getProtoBufMessageBuilderByMessage(MessageDataEntity messageDataEntity){
		// Defaults the envelope id to CLT_MSG_SENT_STATUS_REPORT; the welcome path passes
		// CLT_WELCOME_CHAT instead.
		return getProtoBufMessageBuilderByMessage(messageDataEntity, MessageType.CLT_MSG_SENT_STATUS_REPORT.getMsgType());
	}


	/**
	 * 获取ProtoBuf发送消息体
	 * @param messageDataEntity
	 * @return
	 */
	public static MessageProtobuf.Msg.Builder getProtoBufMessageBuilderByMessage(MessageDataEntity messageDataEntity,int msgType){
		Logs.w("message = "+messageDataEntity.toString());
		MessageProtobuf.Msg.Builder msgBuilder = MessageProtobuf.Msg.newBuilder();

		MessageProtobuf.SendClt.Builder sendMessageClt = MessageProtobuf.SendClt.newBuilder();
		// The stored body is JSON whose shape depends on this content type, so the type decides
		// how it is decoded below.
		MessageType.MessageContentType messageType =  MessageType.MessageContentType.valueOf(messageDataEntity.getMessageType());
		// The body is parsed as text JSON for every type, but the result is read only in the TEXT
		// and CUSTOM case.
		PbTextMessage pbTextMessage = FastJsonInstrumentation.parseObject(messageDataEntity.getMessageBody(),PbTextMessage.class);
		switch (messageType) {
			case IMAGE:
				MessageProtobuf.PbImageMessage.Builder pbImageMessage = MessageProtobuf.PbImageMessage.newBuilder();
				MessageProtobuf.PbImageInfo.Builder pbImageInfo = MessageProtobuf.PbImageInfo.newBuilder();
				// Only the first image URL is sent, because getPicUrl returns only element 0 and
				// the builder adds a single PbImageInfo.
				pbImageInfo.setUrl(getPicUrl(messageDataEntity.getMessageBody()));
				pbImageMessage.addImageArry(pbImageInfo.build());
				sendMessageClt.setMessageBody(pbImageMessage.build().toByteString());
				break;
			case RECORD:
				MessageProtobuf.PbRecordMessage.Builder pbRecordMessage = getRecord(messageDataEntity.getMessageBody());
				sendMessageClt.setMessageBody(pbRecordMessage.build().toByteString());
				break;
			case CUSTOM:
			case TEXT:
				MessageProtobuf.PbTextMessage.Builder textBuilder = MessageProtobuf.PbTextMessage.newBuilder();
				textBuilder.setText(pbTextMessage.getText());
				sendMessageClt.setMessageBody(textBuilder.build().toByteString());
				break;
			// For other types no message body is set, so only the metadata fields below go out.
			default:
				break;
		}
		// The local id and local send time go on the wire so the server receipt can refer back to
		// the stored row.
		sendMessageClt.setLocalId(messageDataEntity.getLocalId());
		sendMessageClt.setLocalSendTime(messageDataEntity.getLocalSendTime());

		sendMessageClt.setConversationId(messageDataEntity.getConversationId());
		sendMessageClt.setConversationType(messageDataEntity.getConversationType());
		sendMessageClt.setMessageType(messageDataEntity.getMessageType());
		sendMessageClt.setOtherId(messageDataEntity.getOtherId());
		sendMessageClt.setOtherRole(messageDataEntity.getOtherRole());
		sendMessageClt.setMyselfRole(messageDataEntity.getMyselfRole());
		sendMessageClt.setGroupId(messageDataEntity.getGroupId());
		sendMessageClt.setChatRoomId(messageDataEntity.getChatRoomId());
		// Protobuf string setters reject null, so a null or empty team id is sent as an empty
		// string.
		sendMessageClt.setCustSvcTeamId(TextUtils.isEmpty(messageDataEntity.getCustSvcTeamId())? "":messageDataEntity.getCustSvcTeamId());
		msgBuilder.setMessageId(msgType);
		// The inner SendClt is serialized into the envelope payload; the receiver decodes it
		// according to the messageId set on the line before.
		msgBuilder.setPayload(sendMessageClt.build().toByteString());
		return msgBuilder;
	}


	/**
	 * 服务器 返回的消息体 转换
	 * @param protobufMessage
	 * @return
	 */
	public static AppMessage getMessageByProtobuf(MessageProtobuf.Msg protobufMessage){
		// The returned AppMessage always carries the incoming messageId; a payload is attached
		// only by the chat, receipt and conversation-info branches, and only when decoding
		// succeeds.
		AppMessage message = new AppMessage();
		int messageType = protobufMessage.getMessageId();
		message.setMessageId(messageType);
		// A new chat message arrives for either one-to-one or group chat; both are stored, but
		// only one-to-one chats raise the unread count.
		if(messageType ==  MessageType.SINGLE_CHAT.getMsgType()||messageType ==  MessageType.MORE_CHAT.getMsgType()) {
			try {
				MessageProtobuf.ReceiveSvr receiveSvr = MessageTypeUtil.getReceiveSvr(protobufMessage);
				MessageDataEntity messageDataEntity = getMessageDataEntity(receiveSvr);

				UserDataEntity userDataEntity = DaoUtilsStore.getInstance().getUserDaoUtils().queryById(receiveSvr.getConversationId());
				// When the conversation is not known locally, its id is handed to MessageProcessor
				// instead of updating a row; the SVR_USER_INFO_CHAT branch creates the row when
				// the server describes the conversation.
				if(userDataEntity ==  null){
					MessageProcessor.getInstance().sendMsg(receiveSvr.getConversationId());
				}else {
					userDataEntity.setSequenceId(receiveSvr.getSequenceId());
					if(messageType ==  MessageType.SINGLE_CHAT.getMsgType()){
						// For example, a one-to-one conversation with unread 2 becomes 3; a group
						// message leaves it at 2.
						userDataEntity.setUnread(userDataEntity.getUnread()+1);
					}
					userDataEntity.setLocalSendTime(receiveSvr.getLocalSendTime());
					// The sort time follows the newest message's local send time, so the
					// conversation moves up the list.
					userDataEntity.setSortTime(receiveSvr.getLocalSendTime());
					// The conversation keeps its last message as the JSON of the full entity.
					userDataEntity.setLastMessage(FastJsonInstrumentation.toJSONString(messageDataEntity));
					Log.w("ftx","收到消息更新用户信息 userDataEntity = "+userDataEntity.toString());
					DaoUtilsStore.getInstance().getUserDaoUtils().insertOrReplace(userDataEntity);
					CEventCenter.dispatchEvent("chat_update_temp",0,0,"");
				}
				// The message itself is stored whether or not its conversation row existed.
				DaoUtilsStore.getInstance().getMessageDaoUtils().insertOrReplace(messageDataEntity);
				message.setPayload(messageDataEntity);
			} catch (InvalidProtocolBufferException e) {
				// A payload that cannot be decoded is only logged; the AppMessage is returned
				// without a payload.
				e.printStackTrace();
			}
		}else if(messageType == MessageType.SERVER_MSG_SENT_STATUS_REPORT.getMsgType()){ //服务器发送消息回执
			try {
				MessageProtobuf.SendSvr sendSvr =  MessageTypeUtil.getSendSvr(protobufMessage);
				// The receipt is matched to the row saved at send time through the local id; if no
				// such row exists, for example for an unsaved welcome message, the receipt is
				// dropped.
				MessageDataEntity messageDataEntity = (MessageDataEntity) DaoUtilsStore.getInstance().getMessageDaoUtils().queryById(sendSvr.getLocalId());
				if(messageDataEntity == null){
					return message;
				}

				messageDataEntity.setSendTime(sendSvr.getSendTime());
				messageDataEntity.setLocalId(sendSvr.getLocalId());
				// The pending flag becomes success or fail from the server's boolean; the code and
				// message fields keep the server's explanation.
				messageDataEntity.setSendFlag(sendSvr.getSuccess()?SendFlag.SEND_FLAG_SUCCESS.getSendFlag():SendFlag.SEND_FLAG_FAIL.getSendFlag());
				messageDataEntity.setMessageId(sendSvr.getMessageId());
				messageDataEntity.setConversationType(sendSvr.getConversationType());
				messageDataEntity.setConversationId(sendSvr.getConversationId());
				messageDataEntity.setCode(sendSvr.getCode());
				messageDataEntity.setMessage(sendSvr.getMessage());
				//更新用户最近的 信息状态
				UserDataEntity userDataEntity = DaoUtilsStore.getInstance().getUserDaoUtils().queryById(sendSvr.getConversationId());
				if(userDataEntity != null){
					// The sequence id comes from the stored row, not from the receipt.
					userDataEntity.setSequenceId(messageDataEntity.getSequenceId());
					userDataEntity.setLastMessage(FastJsonInstrumentation.toJSONString(messageDataEntity));
					userDataEntity.setLocalSendTime(messageDataEntity.getLocalSendTime());
					userDataEntity.setSortTime(messageDataEntity.getLocalSendTime());
					DaoUtilsStore.getInstance().getUserDaoUtils().insertOrReplace(userDataEntity);
					CEventCenter.dispatchEvent("chat_update_temp",0,0,"");
				}else {
					// As in the chat branch, an unknown conversation is handed to MessageProcessor
					// rather than created here.
					MessageProcessor.getInstance().sendMsg(sendSvr.getConversationId());
				}
				// The updated row replaces the pending one, since its local id is unchanged.
				DaoUtilsStore.getInstance().getMessageDaoUtils().insertOrReplace(messageDataEntity);
				message.setPayload(messageDataEntity);
			} catch (InvalidProtocolBufferException e) {
				e.printStackTrace();
			}
		}else  if(messageType == MessageType.SVR_USER_INFO_CHAT.getMsgType()){ //会话更新讯息
			Log.w("ftx", "更新 会话信息 messageType = " + messageType);
			try {
				MessageProtobuf.GetConversationSvr getConversationSvr =  MessageTypeUtil.getGetConversationSvr(protobufMessage);
				Log.w("ftx","protobufMessage GetConversationSvr sendSvr() "+getConversationSvr.toString());

				//更新用户最近的 信息状态
				UserDataEntity userDataEntity = DaoUtilsStore.getInstance().getUserDaoUtils().queryById(getConversationSvr.getConversationId());
				MessageProtobuf.ReceiveSvr receiveSvr = getConversationSvr.getLastMessage();
				// Only a conversation missing from the local table is built from the server data;
				// an existing row is left untouched, although the payload is still set below.
				if(userDataEntity == null) {
					userDataEntity = new UserDataEntity();

					userDataEntity.setMyselfId(getConversationSvr.getMyselfId());
					userDataEntity.setMyselfRole(getConversationSvr.getMyselfRole());
					userDataEntity.setOtherId(getConversationSvr.getOtherId());
					userDataEntity.setOtherRole(getConversationSvr.getOtherRole());
					userDataEntity.setUnread(getConversationSvr.getUnread());
					userDataEntity.setFriendship(getConversationSvr.getFriendship());
					userDataEntity.setCustSvcTeamId(getConversationSvr.getCustSvcTeamId());
					userDataEntity.setConversationType(getConversationSvr.getConversationType());
					userDataEntity.setConversationId(getConversationSvr.getConversationId());
					userDataEntity.setRead(getConversationSvr.getRead());
					userDataEntity.setTop(getConversationSvr.getTop());
					userDataEntity.setNick(getConversationSvr.getNick());
					userDataEntity.setAvatar(getConversationSvr.getAvatar());
					userDataEntity.setUpdated(getConversationSvr.getUpdated());
					userDataEntity.setLastSequenceId(getConversationSvr.getLastSequenceId());
					userDataEntity.setReadSequenceId(getConversationSvr.getReadSequenceId());
					// The local send time comes from the embedded last message, while the sort
					// time comes from the conversation itself.
					userDataEntity.setLocalSendTime(receiveSvr.getLocalSendTime());
					userDataEntity.setSortTime(getConversationSvr.getSortTime());

					// getMessageDataEntity is reused to turn the embedded last message into the
					// same JSON shape stored by the chat branch.
					MessageDataEntity messageDataEntity = getMessageDataEntity(receiveSvr);

					userDataEntity.setLastMessage(FastJsonInstrumentation.toJSONString(messageDataEntity));
					Log.w("ftx", "收到消息更新用户信息 userDataEntity = " + userDataEntity.toString());
					DaoUtilsStore.getInstance().getUserDaoUtils().insertOrReplace(userDataEntity);

					// The event carries the conversation id, unlike the plain chat_update_temp
					// refreshes that pass an empty string.
					CEventCenter.dispatchEvent("chat_user_info_message",0,0,getConversationSvr.getConversationId());
				}
				message.setPayload(getConversationSvr);
			} catch (InvalidProtocolBufferException e) {
				e.printStackTrace();
			}
		}else if(messageType == MessageType.CLT_DEL_CHAT.getMsgType()){// 删除会话
			try {
				MessageProtobuf.DeleteConversationSvr deleteConversationSvr =  MessageTypeUtil.getDeleteConversationSvr(protobufMessage);
				UserDataEntity userDataEntity = DaoUtilsStore.getInstance().getUserDaoUtils().queryById(deleteConversationSvr.getConversationId());
				// Deletion is silent when the conversation is not stored; both events fire only
				// after a real delete.
				if(userDataEntity!=null){
					DaoUtilsStore.getInstance().getUserDaoUtils().delete(userDataEntity);
					CEventCenter.dispatchEvent("chat_update_temp",0,0,"");
					CEventCenter.dispatchEvent("chat_del_conversation",0,0,deleteConversationSvr.getConversationId());
				}
			} catch (InvalidProtocolBufferException e) {
				e.printStackTrace();
			}
		}else if(messageType == MessageType.CLT_TOP_CHAT.getMsgType()){ //是否置顶
			try {
				MessageProtobuf.TopConversationSvr topConversationSvr = MessageTypeUtil.getTopConversationSvr(protobufMessage);
				UserDataEntity userDataEntity = DaoUtilsStore.getInstance().getUserDaoUtils().queryById(topConversationSvr.getConversationId());
				if(userDataEntity!=null) {
					userDataEntity.setTop(topConversationSvr.getTop());
					userDataEntity.setSortTime(topConversationSvr.getSortTime());
					// This uses update rather than insertOrReplace, because the row is known to
					// exist here.
					DaoUtilsStore.getInstance().getUserDaoUtils().update(userDataEntity);
					CEventCenter.dispatchEvent("chat_update_temp", 0, 0, "");
				}
			} catch (InvalidProtocolBufferException e) {
				e.printStackTrace();
			}
		}else if(messageType == MessageType.CLT_HIDE_CHAT.getMsgType()){ //是否隐藏会话 false 删除会话
			try {
				MessageProtobuf.EnableConversationSvr enableConversationSvr = MessageTypeUtil.getEnableConversationSvr(protobufMessage);
				// An enabled conversation needs no local change; only a false flag removes the
				// row.
				if(!enableConversationSvr.getEnable()){
					UserDataEntity userDataEntity = DaoUtilsStore.getInstance().getUserDaoUtils().queryById(enableConversationSvr.getConversationId());
					if(userDataEntity!=null) {
						DaoUtilsStore.getInstance().getUserDaoUtils().delete(userDataEntity);
						CEventCenter.dispatchEvent("chat_update_temp",0,0,"");
					}
				}
			} catch (InvalidProtocolBufferException e) {
				e.printStackTrace();
			}
		}else if(messageType == MessageType.CLT_OTHER_READ_CHAT.getMsgType()){ //别人阅读消息回调 更新会话
			try {
				MessageProtobuf.LookOverMessageSvr lookOverMessageSvr = MessageTypeUtil.getLookOverMessageSvr(protobufMessage);
				UserDataEntity userDataEntity = DaoUtilsStore.getInstance().getUserDaoUtils().queryById(lookOverMessageSvr.getConversationId());
				if(userDataEntity!=null) {
					// The unread count of the conversation drops to zero.
					userDataEntity.setUnread(0);
					DaoUtilsStore.getInstance().getUserDaoUtils().insertOrReplace(userDataEntity);
					CEventCenter.dispatchEvent("chat_update_temp",0,0,"");
				}

			} catch (InvalidProtocolBufferException e) {
				e.printStackTrace();
			}
		}else if(messageType == MessageType.JOIN_CHAT_ROOM_SVR.getMsgType()){ //加入聊天室返回消息
			try {
				MessageProtobuf.JoinChatRoomSvr joinChatRoomSvr = MessageTypeUtil.getJoinChatRoomSvr(protobufMessage);
				Logs.w("joinChatRoomSvr = "+joinChatRoomSvr.toString());
				// Both chat-room replies only log and re-broadcast the room id; nothing is stored.
				CEventCenter.dispatchEvent("chat_JoinChatRoom_message",0,0,joinChatRoomSvr.getChatroomId());
			} catch (InvalidProtocolBufferException e) {
				e.printStackTrace();
			}
		}else if(messageType == MessageType.LEAVE_CHAT_ROOM_SVR.getMsgType()){ //离开聊天室返回消息
			try {
				MessageProtobuf.leaveChatRoomSvr leaveChatRoomSvr = MessageTypeUtil.getLeaveChatRoomSvr(protobufMessage);
				Logs.w("leaveChatRoomSvr = "+leaveChatRoomSvr.toString());
				CEventCenter.dispatchEvent("chat_LeaveChatRoom_message",0,0,leaveChatRoomSvr.getChatroomId());
			} catch (InvalidProtocolBufferException e) {
				e.printStackTrace();
			}
		} else{
			// Unknown message ids are logged and returned with only the messageId set.
			Logs.w("未处理的消息 messageType protobufMessage.getMessageId() = "+protobufMessage.getMessageId());
		}
		return message;
	}

	/**
	 * Copies every metadata field of a received message into a new, unsaved entity, then converts
	 * the typed protobuf body into the same JSON body format used on the send side.
	 */
	private static MessageDataEntity getMessageDataEntity(MessageProtobuf.ReceiveSvr receiveSvr) throws InvalidProtocolBufferException {
		Log.w("ftx", "protobufMessage receiveSvr() " + receiveSvr.toString());
		MessageDataEntity messageDataEntity = new MessageDataEntity();
		messageDataEntity.setLocalId(receiveSvr.getLocalId());
		messageDataEntity.setMessageId(receiveSvr.getMessageId());
		messageDataEntity.setConversationType(receiveSvr.getConversationType());
		messageDataEntity.setSequenceId(receiveSvr.getSequenceId());
		messageDataEntity.setConversationId(receiveSvr.getConversationId());
		messageDataEntity.setMessageType(receiveSvr.getMessageType());
		messageDataEntity.setSendTime(receiveSvr.getSendTime());

		messageDataEntity.setNick(receiveSvr.getNick());
		messageDataEntity.setAvatar(receiveSvr.getAvatar());
		messageDataEntity.setOtherId(receiveSvr.getOtherId());
		messageDataEntity.setOtherRole(receiveSvr.getOtherRole());
		messageDataEntity.setMyselfRole(receiveSvr.getMyselfRole());
		messageDataEntity.setMyselfId(receiveSvr.getMyselfId());
		messageDataEntity.setGroupId(receiveSvr.getGroupId());
		messageDataEntity.setCustSvcTeamId(receiveSvr.getCustSvcTeamId());
		messageDataEntity.setLocalSendTime(receiveSvr.getLocalSendTime());
		MessageType.MessageContentType messageType =  MessageType.MessageContentType.valueOf(receiveSvr.getMessageType());
		switch (messageType) {
			case IMAGE:
				// Only the URL of the PbImageInfo returned by MessageTypeUtil.getPbImageInfo is
				// kept, wrapped in the same PbImageMessage JSON that getPicUrl reads.
				MessageProtobuf.PbImageMessage pbImageMessage = MessageTypeUtil.getPbImageMessage(receiveSvr);
				MessageProtobuf.PbImageInfo pbImageInfo = MessageTypeUtil.getPbImageInfo(pbImageMessage);
				PbImageMessage imageBody = new PbImageMessage(pbImageInfo.getUrl());
				messageDataEntity.setMessageBody(FastJsonInstrumentation.toJSONString(imageBody));
				break;
			case RECORD:
				MessageProtobuf.PbRecordMessage pbRecordMessage = MessageTypeUtil.getPbRecordMessage(receiveSvr);
				PbRecordMessage recordBody = new PbRecordMessage();
				recordBody.setTitle(pbRecordMessage.getTitle());
				// The id and record lists are copied as given, so the stored JSON has the shape
				// that getRecord parses when sending.
				recordBody.setIds(pbRecordMessage.getIdsList());
				recordBody.setRecords(pbRecordMessage.getRecordsList());
				messageDataEntity.setMessageBody(FastJsonInstrumentation.toJSONString(recordBody));
				break;
			case CUSTOM:
			case TEXT:
				// A text decode failure is caught here and leaves the body unset; the IMAGE and
				// RECORD cases have no such catch, so a parse failure there reaches the caller.
				try {
					MessageProtobuf.PbTextMessage pbTextMessage = MessageTypeUtil.getPbTextMessage(receiveSvr);
					PbTextMessage textBody = new PbTextMessage(pbTextMessage.getText());
					messageDataEntity.setMessageBody(FastJsonInstrumentation.toJSONString(textBody));
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
				break;
			default:
				break;
		}
		return messageDataEntity;
	}

	private static String getPicUrl(String messageBody){
		// Reads back the JSON written by the IMAGE case of the create methods and
		// getMessageDataEntity.
		PbImageMessage pbImageMessage = JSONObject.parseObject(messageBody,PbImageMessage.class);
		if(pbImageMessage!=null&&pbImageMessage.getImageArry()!=null&&pbImageMessage.getImageArry().size()>0){
			return  pbImageMessage.getImageArry().get(0).getUrl();
		}else {
			// A null parse result, a missing array or an empty array all yield an empty URL rather
			// than null.
			return "";
		}

	}

	/**
	 * Rebuilds a protobuf record message from its stored JSON, copying the title and then every id
	 * and record in list order.
	 */
	private static MessageProtobuf.PbRecordMessage.Builder getRecord(String messageBody){
		MessageProtobuf.PbRecordMessage.Builder recordBuilder = MessageProtobuf.PbRecordMessage.newBuilder();
		PbRecordMessage pbRecordMessage = JSONObject.parseObject(messageBody,PbRecordMessage.class);
		recordBuilder.setTitle(pbRecordMessage.getTitle());

		for(String id:pbRecordMessage.getIds()){
			recordBuilder.addIds(id);
		}

		for(String records:pbRecordMessage.getRecords()){
			recordBuilder.addRecords(records);
		}
		return recordBuilder;
	}
}
