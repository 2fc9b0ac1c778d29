/*
 * Translates between the SDK's public PAI models and the idl wire models. Methods taking a PAI
 * request build the idl request for text-to-image, chat completions, style and voice listing, and
 * face swap. Methods taking idl data build the PAI results for those calls and for orders,
 * renewals and protocols. Every public method returns null for a null input and otherwise builds
 * new target objects field by field, and nested objects and lists go through private helpers that
 * follow the same null-in, null-out rule. Typed codes such as trade status, combo type, pay type
 * and protocol type are turned into their getValue codes only when present. No state is kept, so
 * calls can come in any order.
 */
package com.bytedance.sdk.pai.proguard.task;

import com.bytedance.sdk.pai.idl.model.AiChatCompletionsRequest;
import com.bytedance.sdk.pai.idl.model.AiChatCompletionsResponse;
import com.bytedance.sdk.pai.idl.model.AiFaceSwapData;
import com.bytedance.sdk.pai.idl.model.AiFaceSwapRequest;
import com.bytedance.sdk.pai.idl.model.CancelAgreementData;
import com.bytedance.sdk.pai.idl.model.Choice;
import com.bytedance.sdk.pai.idl.model.ComboInstance;
import com.bytedance.sdk.pai.idl.model.ComboPayMethod;
import com.bytedance.sdk.pai.idl.model.ComboType;
import com.bytedance.sdk.pai.idl.model.LogoInfo;
import com.bytedance.sdk.pai.idl.model.MemberRightData;
import com.bytedance.sdk.pai.idl.model.Message;
import com.bytedance.sdk.pai.idl.model.OrderListData;
import com.bytedance.sdk.pai.idl.model.PayType;
import com.bytedance.sdk.pai.idl.model.Protocol;
import com.bytedance.sdk.pai.idl.model.ProtocolType;
import com.bytedance.sdk.pai.idl.model.QueryOrderData;
import com.bytedance.sdk.pai.idl.model.QueryProtocolData;
import com.bytedance.sdk.pai.idl.model.Style;
import com.bytedance.sdk.pai.idl.model.StyleDetailRequest;
import com.bytedance.sdk.pai.idl.model.StyleListData;
import com.bytedance.sdk.pai.idl.model.StyleListRequest;
import com.bytedance.sdk.pai.idl.model.Text2ImageRequest;
import com.bytedance.sdk.pai.idl.model.Text2ImageResponse;
import com.bytedance.sdk.pai.idl.model.TradeOrder;
import com.bytedance.sdk.pai.idl.model.TradeStatus;
import com.bytedance.sdk.pai.idl.model.Usage;
import com.bytedance.sdk.pai.idl.model.VoiceStyle;
import com.bytedance.sdk.pai.idl.model.VoiceStyleListData;
import com.bytedance.sdk.pai.idl.model.VoiceStyleListRequest;
import com.bytedance.sdk.pai.model.PAIChatCompletionsModel;
import com.bytedance.sdk.pai.model.PAIChatCompletionsReq;
import com.bytedance.sdk.pai.model.PAIChatConfig;
import com.bytedance.sdk.pai.model.PAIChoice;
import com.bytedance.sdk.pai.model.PAIFaceSwapImageModel;
import com.bytedance.sdk.pai.model.PAIFaceSwapRequest;
import com.bytedance.sdk.pai.model.PAILogoInfo;
import com.bytedance.sdk.pai.model.PAIMessage;
import com.bytedance.sdk.pai.model.PAIStyle;
import com.bytedance.sdk.pai.model.PAIText2ImageCompletionsModel;
import com.bytedance.sdk.pai.model.PAIText2ImageCompletionsReq;
import com.bytedance.sdk.pai.model.PAIText2ImageConfig;
import com.bytedance.sdk.pai.model.PAIText2ImageStyleDetailModel;
import com.bytedance.sdk.pai.model.PAIText2ImageStyleDetailReq;
import com.bytedance.sdk.pai.model.PAIText2ImageStyleListModel;
import com.bytedance.sdk.pai.model.PAIText2ImageStyleListReq;
import com.bytedance.sdk.pai.model.PAIUnlockModel;
import com.bytedance.sdk.pai.model.PAIUsage;
import com.bytedance.sdk.pai.model.pay.PAICombo;
import com.bytedance.sdk.pai.model.pay.PAIOrder;
import com.bytedance.sdk.pai.model.pay.PAIOrderListRsp;
import com.bytedance.sdk.pai.model.pay.PAIPayMethod;
import com.bytedance.sdk.pai.model.pay.PAIProtocol;
import com.bytedance.sdk.pai.model.pay.PAIRenewal;
import com.bytedance.sdk.pai.model.tts.PAIVoiceStyle;
import com.bytedance.sdk.pai.model.tts.PAIVoiceTypeListModel;
import com.bytedance.sdk.pai.model.tts.PAIVoiceTypeListReq;

import java.util.ArrayList;
import java.util.List;

public class OrderModelConverter {
    /**
     * The prompt comes from req and every generation setting from its config, which must be
     * non-null here. The unlock model is optional: when it is null, both unlockType and orderId
     * stay null.
     */
    public static Text2ImageRequest toText2ImageRequest(PAIUnlockModel unlockModel, PAIText2ImageCompletionsReq req) {
        if (req == null) {
            return null;
        }
        Text2ImageRequest request = new Text2ImageRequest();
        request.prompt = req.getPrompt();
        PAIText2ImageConfig config = req.getConfig();
        request.binaryDataBase64 = config.getBinaryDataBase64();
        request.strength = config.getStrength();
        request.seed = config.getSeed();
        request.scale = config.getScale();
        request.ddimSteps = config.getDdimSteps();
        request.width = config.getWidth();
        request.height = config.getHeight();
        request.returnUrl = config.getReturnUrl();
        // Logo settings go through toLogoInfo, which copies position, language and opacity.
        request.logoInfo = toLogoInfo(config.getLogoInfo());
        request.extra = config.getExtra();
        request.unlockType = unlockModel == null ? null : unlockModel.getUnlockType();
        // The order id sent with the request is the unlock model's media consume id.
        request.orderId = unlockModel == null ? null : unlockModel.getMediaConsumeId();
        request.reqKey = config.getReqKey();
        request.reqScheduleConf = config.getReqScheduleConf();
        request.usePreLlm = config.getUsePreLlm();
        request.useSr = config.getUseSr();
        return request;
    }

    /**
     * Keeps list order and size, one PAIStyle per Style with its style name, description and demo
     * URL; an empty list gives an empty list, not null.
     */
    private static List<PAIStyle> toStyles(List<Style> styleList) {
        if (styleList == null) {
            return null;
        }
        List<PAIStyle> styles = new ArrayList<>();
        for (Style style : styleList) {
            PAIStyle s = new PAIStyle();
            s.setStyle(style.style);
            s.setDesc(style.desc);
            s.setDemoUrl(style.demoUrl);
            styles.add(s);
        }
        return styles;
    }

    /**
     * voiceType becomes the PAI type and name stays name; order and size are preserved.
     */
    private static List<PAIVoiceStyle> toVoiceStyles(List<VoiceStyle> styleList) {
        if (styleList == null) {
            return null;
        }
        List<PAIVoiceStyle> styles = new ArrayList<>();
        for (VoiceStyle style : styleList) {
            PAIVoiceStyle s = new PAIVoiceStyle();
            s.setType(style.voiceType);
            s.setName(style.name);
            styles.add(s);
        }
        return styles;
    }

    /**
     * The status code is copied only when tradeStatus is set, so a missing status keeps PAIOrder's
     * default value; the nested combo goes through toCombo.
     */
    private static List<PAIOrder> toOrders(List<TradeOrder> list) {
        if (list == null) {
            return null;
        }
        List<PAIOrder> orders = new ArrayList<>();
        for (TradeOrder order : list) {
            PAIOrder o = new PAIOrder();
            o.tradeNo = order.tradeNo;
            if (order.tradeStatus != null) {
                o.status = order.tradeStatus.getValue();
            }
            o.name = order.tradeName;
            o.desc = order.tradeDesc;
            o.time = order.tradeTime;
            o.outTradeNo = order.outTradeNo;
            o.combo = toCombo(order.combo);
            orders.add(o);
        }
        return orders;
    }

    /**
     * Everything is read from the response's data: base64 image data, returnUrl as the image URL
     * list, and usage converted by toUsage.
     */
    public static PAIText2ImageCompletionsModel toText2ImageModel(Text2ImageResponse model) {
        if (model == null) {
            return null;
        }
        PAIText2ImageCompletionsModel completionsModel = new PAIText2ImageCompletionsModel();
        completionsModel.setBinaryDataBase64(model.data.binaryDataBase64);
        completionsModel.setImageUrls(model.data.returnUrl);
        completionsModel.setUsage(toUsage(model.data.usage));
        return completionsModel;
    }

    /**
     * Prompt, completion and total token counts and the price are copied unchanged; the total is
     * not recomputed from the parts.
     */
    private static PAIUsage toUsage(Usage usage) {
        if (usage == null) {
            return null;
        }
        PAIUsage result = new PAIUsage();
        result.setPromptTokens(usage.promptTokens);
        result.setCompletionTokens(usage.completionTokens);
        result.setTotalTokens(usage.totalTokens);
        result.setPrice(usage.price);
        return result;
    }

    private static LogoInfo toLogoInfo(PAILogoInfo logoInfo) {
        if (logoInfo == null) {
            return null;
        }
        LogoInfo info = new LogoInfo();
        info.position = logoInfo.getPosition();
        info.language = logoInfo.getLanguage();
        info.opacity = logoInfo.getOpacity();
        return info;
    }

    /**
     * Each PAI message becomes a Message with the same role and content, in the same order; an
     * empty message list gives an empty list. Sampling settings come from the config, and
     * unlockType and orderId follow the same optional-unlock rule as toText2ImageRequest.
     */
    public static AiChatCompletionsRequest toChatCompletionsRequest(PAIUnlockModel unlockModel, PAIChatCompletionsReq req) {
        if (req == null) {
            return null;
        }
        AiChatCompletionsRequest completionsRequest = new AiChatCompletionsRequest();
        List<Message> messages = new ArrayList<>();
        for (PAIMessage message : req.getMessages()) {
            Message msg = new Message();
            msg.role = message.getRole();
            msg.content = message.getContent();
            messages.add(msg);
        }
        completionsRequest.messages = messages;

        PAIChatConfig config = req.getConfig();
        completionsRequest.stream = config.getStream();
        completionsRequest.maxTokens = config.getMaxTokens();
        completionsRequest.stop = config.getStop();
        completionsRequest.frequencyPenalty = config.getFrequencyPenalty();
        completionsRequest.temperature = config.getTemperature();
        completionsRequest.topP = config.getTopP();
        completionsRequest.extra = config.getExtra();
        completionsRequest.unlockType = unlockModel == null ? null : unlockModel.getUnlockType();
        completionsRequest.orderId = unlockModel == null ? null : unlockModel.getMediaConsumeId();
        return completionsRequest;
    }

    /**
     * Choices and usage come from response.data, while hasMoreContent is supplied by the caller
     * rather than the response and is handed to the model through getHasMore.
     */
    public static PAIChatCompletionsModel toChatCompletionsModel(AiChatCompletionsResponse response, boolean hasMoreContent) {
        if (response == null) {
            return null;
        }
        PAIChatCompletionsModel result = new PAIChatCompletionsModel();
        result.setChoices(toChoices(response.data.choices));
        result.setUsage(toUsage(response.data.usage));
        result.getHasMore(hasMoreContent);
        return result;
    }

    /**
     * Each choice keeps its index and finish reason and has its message rebuilt by toMessage, so a
     * choice without a message gets a null message.
     */
    private static List<PAIChoice> toChoices(List<Choice> choices) {
        if (choices == null) {
            return null;
        }
        List<PAIChoice> pChoices = new ArrayList<>();
        for (Choice choice : choices) {
            PAIChoice paiChoice = new PAIChoice();
            paiChoice.setIndex(choice.index);
            paiChoice.setMessage(toMessage(choice.message));
            paiChoice.setFinishReason(choice.finishReason);
            pChoices.add(paiChoice);
        }
        return pChoices;
    }

    private static PAIMessage toMessage(Message message) {
        if (message == null) {
            return null;
        }
        return new PAIMessage.Builder()
                .role(message.role)
                .content(message.content)
                .build();
    }

    /**
     * Paging values are copied, and extra is sent as the text of its toString, whatever object
     * getExtra returns; a null extra stays null.
     */
    public static StyleListRequest toStyleListRequest(PAIText2ImageStyleListReq req) {
        if (req == null) {
            return null;
        }
        StyleListRequest request = new StyleListRequest();
        request.page = req.getPage();
        request.pageSize = req.getPageSize();
        request.extra = req.getExtra() == null ? null : req.getExtra().toString();
        return request;
    }

    /**
     * hasMore and total are copied as they are, and the style list is converted by toStyles, which
     * keeps null as null.
     */
    public static PAIText2ImageStyleListModel toStyleListModel(StyleListData data) {
        if (data == null) {
            return null;
        }
        PAIText2ImageStyleListModel styleListModel = new PAIText2ImageStyleListModel();
        styleListModel.setHasMore(data.hasMore);
        styleListModel.setTotal(data.total);
        styleListModel.setStyleList(toStyles(data.styleList));
        return styleListModel;
    }

    public static StyleDetailRequest toStyleDetailRequest(PAIText2ImageStyleDetailReq req) {
        if (req == null) {
            return null;
        }
        StyleDetailRequest request = new StyleDetailRequest();
        request.style = req.getStyle();
        return request;
    }

    /**
     * Copies the same three fields as one entry of toStyles, so a style detail and the matching
     * list entry carry the same values.
     */
    public static PAIText2ImageStyleDetailModel toStyleDetailModel(Style style) {
        if (style == null) {
            return null;
        }
        PAIText2ImageStyleDetailModel detailModel = new PAIText2ImageStyleDetailModel();
        detailModel.setStyle(style.style);
        detailModel.setDesc(style.desc);
        detailModel.setDemoUrl(style.demoUrl);
        return detailModel;
    }

    /**
     * Same shape as toStyleListRequest plus the age and gender filters; extra again becomes text
     * through toString.
     */
    public static VoiceStyleListRequest toVoiceStyleListRequest(PAIVoiceTypeListReq req) {
        if (req == null) {
            return null;
        }
        VoiceStyleListRequest request = new VoiceStyleListRequest();
        request.page = req.getPage();
        request.pageSize = req.getPageSize();
        request.age = req.getAge();
        request.gender = req.getGender();
        request.extra = req.getExtra() == null ? null : req.getExtra().toString();
        return request;
    }

    public static PAIVoiceTypeListModel toVoiceStyleListModel(VoiceStyleListData data) {
        if (data == null) {
            return null;
        }
        PAIVoiceTypeListModel voiceListModel = new PAIVoiceTypeListModel();
        voiceListModel.setHasMore(data.hasMore);
        voiceListModel.setTotal(data.total);
        voiceListModel.setStyleList(toVoiceStyles(data.styleList));
        return voiceListModel;
    }

    /**
     * hasMore and total are copied and the trade orders converted by toOrders, so a null list
     * stays null and an empty one stays empty.
     */
    public static PAIOrderListRsp toOrderListModel(OrderListData data) {
        if (data == null) {
            return null;
        }
        PAIOrderListRsp result = new PAIOrderListRsp();
        result.hasMore = data.hasMore;
        result.total = data.total;
        result.orderList = toOrders(data.list);
        return result;
    }

    /**
     * Id, name and description are copied; type is set from comboType's code only when present,
     * and the pay method goes through toPayMethod.
     */
    private static PAICombo toCombo(ComboInstance combo) {
        if (combo == null) {
            return null;
        }
        PAICombo pCombo = new PAICombo();
        pCombo.id = combo.comboID;
        pCombo.name = combo.comboName;
        pCombo.desc = combo.comboDesc;
        if (combo.comboType != null) {
            pCombo.type = combo.comboType.getValue();
        }
        pCombo.payMethod = toPayMethod(combo.payMethod);
        return pCombo;
    }

    /**
     * amount becomes payAmount and currency becomes payMoney; payType is turned into its code only
     * when present.
     */
    private static PAIPayMethod toPayMethod(ComboPayMethod comboPayMethod) {
        if (comboPayMethod == null) {
            return null;
        }
        PAIPayMethod payMethod = new PAIPayMethod();
        if (comboPayMethod.payType != null) {
            payMethod.payType = comboPayMethod.payType.getValue();
        }
        payMethod.payAmount = comboPayMethod.amount;
        payMethod.payMoney = comboPayMethod.currency;
        return payMethod;
    }

    /**
     * Only the trade number and status are filled; unlike toOrders, tradeStatus is assigned
     * directly without getValue, and name, description, time and combo are left unset.
     */
    public static PAIOrder toOrder(QueryOrderData data) {
        if (data == null) {
            return null;
        }
        PAIOrder order = new PAIOrder();
        order.tradeNo = data.tradeNo;
        order.status = data.tradeStatus;
        return order;
    }

    /**
     * agreementStatus maps to renewalStatus, nextWithholdTIme to nextRenewalTime, agreementId to
     * renewalId and comboName to comboName.
     */
    public static PAIRenewal toRenewal(MemberRightData memberRightData) {
        if (memberRightData == null) {
            return null;
        }

        PAIRenewal paiRenewal = new PAIRenewal();
        paiRenewal.renewalStatus = memberRightData.agreementStatus;
        paiRenewal.nextRenewalTime = memberRightData.nextWithholdTIme;
        paiRenewal.comboName = memberRightData.comboName;
        paiRenewal.renewalId = memberRightData.agreementId;
        return paiRenewal;

    }

    /**
     * agreementId goes through String.valueOf, so an id of 42 becomes "42"; nextRenewalTime is
     * left unset on a cancelled renewal.
     */
    public static PAIRenewal toCancelledRenewal(CancelAgreementData cancelAgreementData) {
        if (cancelAgreementData == null) {
            return null;
        }
        PAIRenewal paiRenewal = new PAIRenewal();
        paiRenewal.renewalStatus = cancelAgreementData.agreementStatus;
        paiRenewal.comboName = cancelAgreementData.comboName;
        paiRenewal.renewalId = String.valueOf(cancelAgreementData.agreementId);

        return paiRenewal;
    }

    /**
     * queryProtocolData.list is iterated directly, so it must be non-null; an empty list gives an
     * empty result.
     */
    public static List<PAIProtocol> toProtocols(QueryProtocolData queryProtocolData) {
        if (queryProtocolData == null) {
            return null;
        }

        List<PAIProtocol> protocols = new ArrayList<PAIProtocol>();
        for (Protocol protocol : queryProtocolData.list) {
            PAIProtocol paiProtocol = new PAIProtocol();
            paiProtocol.id = protocol.protocolId;
            paiProtocol.name = protocol.protocolName;
            paiProtocol.url = protocol.protocolUrl;
            // The protocol type code is copied only when a type is present, otherwise PAIProtocol
            // keeps its default.
            if (protocol.protocolType != null) {
                paiProtocol.type = protocol.protocolType.getValue();
            }
            paiProtocol.isSigned = protocol.isSignedProtocol;
            protocols.add(paiProtocol);
        }

        return protocols;
    }

    /**
     * reqKey comes from the caller, not from the PAI request; image data, URLs, gpen, skin,
     * keepGlass and returnUrl are copied, and the face-swap logo settings go through
     * toFaceSwapLogoInfo.
     */
    public static AiFaceSwapRequest toFaceSwapRequest(PAIFaceSwapRequest pai, String reqKey) {
        if (pai == null) {
            return null;
        }
        AiFaceSwapRequest request = new AiFaceSwapRequest();
        request.reqKey = reqKey;
        request.binaryDataBase64 = pai.getBinaryDataBase64();
        request.imageUrls = pai.getImageUrls();
        request.gpen = pai.getGpen();
        request.skin = pai.getSkin();
        request.keepGlass = pai.getKeepGlass();
        request.returnUrl = pai.getReturnUrl();
        request.logoInfo = toFaceSwapLogoInfo(pai.getLogoInfo());
        return request;
    }

    /**
     * Unlike toLogoInfo, opacity is not set here; the logo text content and the addLogo flag are
     * copied instead.
     */
    private static LogoInfo toFaceSwapLogoInfo(PAIFaceSwapRequest.LogoInfo logoInfo) {
        if (logoInfo == null) {
            return null;
        }
        LogoInfo info = new LogoInfo();
        info.logoTextContent = logoInfo.content;
        info.addLogo = logoInfo.addLogo;
        // A null position or language becomes 0, so the idl LogoInfo always gets a number for
        // both.
        info.position = logoInfo.position == null ? 0 : logoInfo.position;
        info.language = logoInfo.language == null ? 0 : logoInfo.language;
        return info;
    }

    /**
     * Copies the base64 image data and the image URL list into a new face-swap model.
     */
    public static PAIFaceSwapImageModel toFaceSwapModel(AiFaceSwapData data) {
        if (data == null) {
            return null;
        }
        PAIFaceSwapImageModel swapModel = new PAIFaceSwapImageModel();
        swapModel.setBinaryDataBase64(data.binaryDataBase64);
        swapModel.setImageUrls(data.imageUrls);
        return swapModel;
    }
}
