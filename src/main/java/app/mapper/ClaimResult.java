/*
 * Converts network and database records of the ordering, payment, tracking and subscription flows
 * into UI models, and turns UI order state back into request models. Every member is a static
 * method with no shared state, so calls can come in any order. A few reuse each other: toTracking
 * calls toItemData for each item, and toTrackingDetail builds both parties with toSenderReceiver.
 * Where a method takes lang, only "in" selects the Id or ID suffixed text field, and any other
 * value selects the En one. An address travels as one string, with the street part and a detail
 * note joined by "|| Detail:"; the request builders join them and the solrelix and order mappers
 * split them back.
 */
package app.mapper;

import app.util.ServiceInfoTextKt;

import id.evdabex.aca.common.utils.ServiceInfoFormat;
import id.evdabex.aca.db.service.model.DistrictDb;
import id.evdabex.aca.db.service.model.Ecommerce;
import id.evdabex.aca.interactor_order.uimodel.AgentDropOffRewrite;
import id.evdabex.aca.interactor_order.uimodel.CancelReason;
import id.evdabex.aca.interactor_order.uimodel.Cancellable;
import id.evdabex.aca.interactor_order.uimodel.District;
import id.evdabex.aca.interactor_order.uimodel.EcommerceConnect;
import id.evdabex.aca.interactor_order.uimodel.EcommerceList;
import id.evdabex.aca.interactor_order.uimodel.FilterChip;
import id.evdabex.aca.interactor_order.uimodel.HistoryOrder;
import id.evdabex.aca.interactor_order.uimodel.Item;
import id.evdabex.aca.interactor_order.uimodel.ItemCategory;
import id.evdabex.aca.interactor_order.uimodel.ItemData;
import id.evdabex.aca.interactor_order.uimodel.ItemDescription;
import id.evdabex.aca.interactor_order.uimodel.ItemFilter;
import id.evdabex.aca.interactor_order.uimodel.OperatingHour;
import id.evdabex.aca.interactor_order.uimodel.OrderInfo;
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary;
import id.evdabex.aca.interactor_order.uimodel.PaymentInfo;
import id.evdabex.aca.interactor_order.uimodel.PaymentMethod;
import id.evdabex.aca.interactor_order.uimodel.PickUpData;
import id.evdabex.aca.interactor_order.uimodel.PickUpTime;
import id.evdabex.aca.interactor_order.uimodel.ProfileType;
import id.evdabex.aca.interactor_order.uimodel.PushPayApp;
import id.evdabex.aca.interactor_order.uimodel.ReceiptData;
import id.evdabex.aca.interactor_order.uimodel.RecentOrder;
import id.evdabex.aca.interactor_order.uimodel.RemainingTime;
import id.evdabex.aca.interactor_order.uimodel.SenderReceiver;
import id.evdabex.aca.interactor_order.uimodel.Service;
import id.evdabex.aca.interactor_order.uimodel.ServiceType;
import id.evdabex.aca.interactor_order.uimodel.SolrelixOrder;
import id.evdabex.aca.interactor_order.uimodel.ShipmentWaitingPayment;
import id.evdabex.aca.interactor_order.uimodel.NorviNoInfo;
import id.evdabex.aca.interactor_order.uimodel.NorviNoOrderExtInfo;
import id.evdabex.aca.interactor_order.uimodel.SubsWaitingPayment;
import id.evdabex.aca.interactor_order.uimodel.SubscriptionHistoryDetail;
import id.evdabex.aca.interactor_order.uimodel.TemplateSolrelix;
import id.evdabex.aca.interactor_order.uimodel.Tracking;
import id.evdabex.aca.interactor_order.uimodel.TrackingDetail;
import id.evdabex.aca.interactor_order.uimodel.TrackingHistory;
import id.evdabex.aca.interactor_order.uimodel.TrackingMessage;
import id.evdabex.aca.interactor_order.uimodel.TransactionHistory;
import id.evdabex.aca.interactor_order.uimodel.WaitingPaymentCounter;
import id.evdabex.aca.network.model.customer.EcommerceConnectRemote;
import id.evdabex.aca.network.model.order.AgentDropoffRemote;
import id.evdabex.aca.network.model.order.AgentOperatingHourRemote;
import id.evdabex.aca.network.model.order.CancellableRemote;
import id.evdabex.aca.network.model.order.DraftOrderItemRequest;
import id.evdabex.aca.network.model.order.EcommerceRemote;
import id.evdabex.aca.network.model.order.HistoryOrderRemote;
import id.evdabex.aca.network.model.order.ItemCategoryRemote;
import id.evdabex.aca.network.model.order.ItemDataRemote;
import id.evdabex.aca.network.model.order.ItemDescriptionRemote;
import id.evdabex.aca.network.model.order.ItemDescriptionRequest;
import id.evdabex.aca.network.model.order.ItemFilterRemote;
import id.evdabex.aca.network.model.order.ItemRemote;
import id.evdabex.aca.network.model.order.OrderCodeRequest;
import id.evdabex.aca.network.model.order.OrderInfoRemote;
import id.evdabex.aca.network.model.order.OrderRemote;
import id.evdabex.aca.network.model.order.OrderRequest;
import id.evdabex.aca.network.model.order.PaymentInfoRemote;
import id.evdabex.aca.network.model.order.PaymentMethodRemote;
import id.evdabex.aca.network.model.order.PickupDataRemote;
import id.evdabex.aca.network.model.order.PickupTimeDataRemote;
import id.evdabex.aca.network.model.order.PickupTimeRemote;
import id.evdabex.aca.network.model.order.PushPayAppRemote;
import id.evdabex.aca.network.model.order.ReceiptDataRemote;
import id.evdabex.aca.network.model.order.RemainTimeRemote;
import id.evdabex.aca.network.model.order.SenderReceiverRemote;
import id.evdabex.aca.network.model.order.ServiceRemote;
import id.evdabex.aca.network.model.order.ServiceTypeRemote;
import id.evdabex.aca.network.model.order.SolrelixOrderRemote;
import id.evdabex.aca.network.model.order.ShipmentWaitingPaymentRemote;
import id.evdabex.aca.network.model.order.SubsWaitingPaymentRemote;
import id.evdabex.aca.network.model.order.SubscriptionHistoryDetailRemote;
import id.evdabex.aca.network.model.order.TemplateSolrelixRemote;
import id.evdabex.aca.network.model.order.TrackingDetailRemote;
import id.evdabex.aca.network.model.order.TrackingHistoryRemote;
import id.evdabex.aca.network.model.order.TrackingMessageRemote;
import id.evdabex.aca.network.model.order.TrackingRemote;
import id.evdabex.aca.network.model.order.TransactionHistoryDetailRemote;
import id.evdabex.aca.network.model.order.WaitingPaymentCounterRemote;
import id.evdabex.aca.network.model.wallet.DraftOrderItemRemote;
import id.evdabex.aca.network.model.wallet.FilterChipRemote;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Holds no fields, only static mappers, so no instance is needed. Each mapper reads its inputs and
 * returns new objects without keeping anything between calls.
 */
public abstract class ClaimResult {
    /**
     * Maps a solrelix order from the network into the UI model, turning most nullable remote
     * fields into "" or 0. Subdistricts are passed through as they are, so they may still be null.
     */
    public static final SolrelixOrder toSolrelixOrder(SolrelixOrderRemote solrelixOrderRemote,String lang, ItemDescription itemDescription){
        // Starts as "" and is always replaced below. Each branch then maps a null description back
        // to "", so the UI model never receives null for the category text.
        String itemCategoryDesc = "";
        // Only the exact, case-sensitive value "in" selects the Id-suffixed field; "en", "IN" or
        // any other code falls to the En field. lang itself must not be null, because equals is
        // called on it.
        if(lang.equals("in")){
            itemCategoryDesc = solrelixOrderRemote.getItemCategoryId();
            if(itemCategoryDesc == null){
                itemCategoryDesc = "";
            }
        }else{
            itemCategoryDesc = solrelixOrderRemote.getItemCategoryEn();
            if(itemCategoryDesc == null){
                itemCategoryDesc = "";
            }
        }
        // Splits the stored shipper address at the "|| Detail:" marker that
        // toDraftOrderItemRequest and toOrderRequest write. For "Jl. A|| Detail: blue gate" the
        // parts are "Jl. A" and " blue gate", trimmed below to "Jl. A" and "blue gate". With no
        // marker the list holds only the whole address, so index 0 always exists and the detail
        // becomes "". A null address throws NullPointerException here, and any parts after a
        // second marker are ignored.
        final List<String> sdetail = StringsKt.split(Objects.requireNonNull(solrelixOrderRemote.getShipperAddress()), new String[]{"|| Detail:"}, false, 0);
        // Same split for the receiver address, with the same null rule and the same handling of a
        // missing marker.
        final List<String> rdetail = StringsKt.split(Objects.requireNonNull(solrelixOrderRemote.getReceiverAddress()), new String[]{"|| Detail:"}, false, 0);
        // Customer id is narrowed with intValue(), weight defaults to 0.0 and base price to 0. The
        // last constructor argument is always null.
        return new SolrelixOrder(
                solrelixOrderRemote.getId() == null ? "" : solrelixOrderRemote.getId(),
                solrelixOrderRemote.getSolrelixCode() == null ? "" : solrelixOrderRemote.getSolrelixCode(),
                solrelixOrderRemote.getLabel() == null ? "" : solrelixOrderRemote.getLabel(),
                solrelixOrderRemote.getCustomerId() == null ? 0 :solrelixOrderRemote.getCustomerId().intValue(),
                solrelixOrderRemote.getShipperName() == null ? "" :solrelixOrderRemote.getShipperName(),
                solrelixOrderRemote.getShipperPhone() == null ? "" : solrelixOrderRemote.getShipperPhone(),
                solrelixOrderRemote.getShipperProvince() == null ? "" : solrelixOrderRemote.getShipperProvince(),
                solrelixOrderRemote.getShipperCity() == null ? "" : solrelixOrderRemote.getShipperCity(),
                solrelixOrderRemote.getShipperDistrict() == null ? "" : solrelixOrderRemote.getShipperDistrict(),
                solrelixOrderRemote.getShipperSubdistrict(),
                solrelixOrderRemote.getShipperPostalCode()  == null ? "" : solrelixOrderRemote.getShipperPostalCode() ,
                StringsKt.trim(sdetail.get(0)).toString(),
                StringsKt.trim(1 <= CollectionsKt.getLastIndex(sdetail) ? sdetail.get(1) : "").toString(),
                solrelixOrderRemote.getShipperGeoloc() == null ? "" : solrelixOrderRemote.getShipperGeoloc(),
                solrelixOrderRemote.getReceiverName() == null ? "" : solrelixOrderRemote.getReceiverName(),
                solrelixOrderRemote.getReceiverPhone() == null ? "" : solrelixOrderRemote.getReceiverPhone(),
                solrelixOrderRemote.getReceiverProvince() == null ? "" : solrelixOrderRemote.getReceiverProvince(),
                solrelixOrderRemote.getReceiverCity() == null ? "" : solrelixOrderRemote.getReceiverCity(),
                solrelixOrderRemote.getReceiverDistrict() == null ? "" : solrelixOrderRemote.getReceiverDistrict(),
                solrelixOrderRemote.getReceiverSubdistrict(),
                solrelixOrderRemote.getReceiverPostalCode() == null ? "" : solrelixOrderRemote.getReceiverPostalCode(),
                StringsKt.trim(rdetail.get(0)).toString(),
                StringsKt.trim(1 <= CollectionsKt.getLastIndex(rdetail) ? rdetail.get(1) : "").toString(),
                solrelixOrderRemote.getReceiverGeoloc() == null ? "" : solrelixOrderRemote.getReceiverGeoloc(),
                itemDescription,
                solrelixOrderRemote.getItemCategoryCode() == null ? "" : solrelixOrderRemote.getItemCategoryCode(),
                itemCategoryDesc,
                solrelixOrderRemote.getWeight() == null ? 0.0 : solrelixOrderRemote.getWeight(),
                solrelixOrderRemote.getServiceType() == null ? "" : solrelixOrderRemote.getServiceType(),
                solrelixOrderRemote.getEtd() == null ? "" : solrelixOrderRemote.getEtd(),
                solrelixOrderRemote.getBasePrice() == null ? 0 : solrelixOrderRemote.getBasePrice(),
                solrelixOrderRemote.getCreatedTimestamp()  == null ? "" : solrelixOrderRemote.getCreatedTimestamp(),
                null
        );
    }

    /**
     * Does the same mapping as toSolrelixOrder, but for a template that has only a shipper side.
     * Here the subdistrict is defaulted to "" as well, while the id is passed through as it is.
     */
    public static final TemplateSolrelix toTemplateSolrelix(TemplateSolrelixRemote toTemplateSolrelix, String lang){
        // Chosen by the same "in" rule as in toSolrelixOrder, with a null text mapped to "".
        String itemCategoryDesc = "";
        if(lang.equals("in")){
            itemCategoryDesc = toTemplateSolrelix.getItemCategoryId();
            if(itemCategoryDesc == null){
                itemCategoryDesc = "";
            }
        }else{
            itemCategoryDesc = toTemplateSolrelix.getItemCategoryEn();
            if(itemCategoryDesc == null){
                itemCategoryDesc = "";
            }
        }
        // Only the shipper address is split, since a template carries no receiver side. A null
        // address throws NullPointerException, and a missing marker leaves the detail part as "".
        final List<String> sdetail = StringsKt.split(Objects.requireNonNull(toTemplateSolrelix.getShipperAddress()), new String[]{"|| Detail:"}, false, 0);
        // The note, which toSolrelixOrder does not read, defaults to "" here.
        return new TemplateSolrelix(
                toTemplateSolrelix.getId(),
                toTemplateSolrelix.getLabel() == null ? "" : toTemplateSolrelix.getLabel(),
                toTemplateSolrelix.getCustomerId() == null ? 0 :toTemplateSolrelix.getCustomerId().intValue(),
                toTemplateSolrelix.getShipperName() == null ? "" :toTemplateSolrelix.getShipperName(),
                toTemplateSolrelix.getShipperPhone() == null ? "" : toTemplateSolrelix.getShipperPhone(),
                toTemplateSolrelix.getShipperProvince() == null ? "" : toTemplateSolrelix.getShipperProvince(),
                toTemplateSolrelix.getShipperCity() == null ? "" : toTemplateSolrelix.getShipperCity(),
                toTemplateSolrelix.getShipperDistrict() == null ? "" : toTemplateSolrelix.getShipperDistrict(),
                toTemplateSolrelix.getShipperSubdistrict() == null ? "" : toTemplateSolrelix.getShipperSubdistrict(),
                toTemplateSolrelix.getShipperPostalCode()  == null ? "" : toTemplateSolrelix.getShipperPostalCode() ,
                StringsKt.trim(sdetail.get(0)).toString(),
                StringsKt.trim(1 <= CollectionsKt.getLastIndex(sdetail) ? sdetail.get(1) : "").toString(),
                toTemplateSolrelix.getShipperGeoloc() == null ? "" : toTemplateSolrelix.getShipperGeoloc(),
                toTemplateSolrelix.getItemCategoryCode() == null ? "" : toTemplateSolrelix.getItemCategoryCode(),
                itemCategoryDesc,
                toTemplateSolrelix.getNote() == null ? "" : toTemplateSolrelix.getNote()
        );
    }

    /**
     * Copies the order summary field by field. packageContent comes from the caller rather than
     * from orderRemote, and only the service type is defaulted (to ""), so every other field is
     * passed on exactly as the getter returns it.
     */
    public static final RecentOrder toRecentOrder(OrderRemote orderRemote, String packageContent){
        return new RecentOrder(
                orderRemote.getId(),
                orderRemote.getCode(),
                orderRemote.getStatus(),
                orderRemote.getWaybill(),
                orderRemote.getPickupMethod(),
                orderRemote.getCreatedTimestamp(),
                orderRemote.getReceiverName(),
                packageContent,
                orderRemote.getTotalPrice(),
                orderRemote.getServiceType() == null ? "" : orderRemote.getServiceType(),
                orderRemote.getShipperNorviNo(),
                orderRemote.getReceiverNorviNo()
        );
    }

    /**
     * Builds one selectable service row. Message and info texts follow the "in" language rule,
     * while formattedRates, formattedMaxPromo and selected are taken from the caller unchanged.
     */
    public static final Service toService(ServiceRemote serviceRemote,
                                          String lang,
                                          String formattedRates,
                                          String formattedMaxPromo,
                                          boolean selected,
                                          ServiceInfoFormat serviceFormat){
        // A null ETD scale is formatted as "", so formatServiceInfo always gets a string. When it
        // returns null, the constructor call below uses getDuration() instead.
        String etdText = ServiceInfoTextKt.formatServiceInfo(serviceFormat, serviceRemote.getEtdScale() == null ? "" : serviceRemote.getEtdScale(), lang);

        // an ETD scale written as "first | second" also carries its second part
        String etdSecondPart = null;
        // The "|" check is looser than the " | " split that follows. A value like "a|b", with no
        // spaces, passes this check but splits into one part, so no second part is set. A value
        // like "1 | 2" yields "2" as the second part.
        if(serviceRemote.getEtdScale() != null && StringsKt.contains(serviceRemote.getEtdScale(), "|", false)){
            // Collects the trimmed pieces of the scale after splitting on " | ".
            List<String> etdParts = new ArrayList<>();
            // requireNonNull cannot fail here, because the enclosing check has already seen a
            // non-null scale.
            Iterator<String> etdPartIterator = StringsKt.split(Objects.requireNonNull(serviceRemote.getEtdScale()), new String[]{" | "}, false, 0).iterator();
            while(etdPartIterator.hasNext()){
                // Each piece is trimmed, so spaces at the outer ends of the scale do not reach the
                // UI.
                etdParts.add(StringsKt.trim(etdPartIterator.next()).toString());
            }
            // Takes the piece at index 1 only when at least two pieces exist. For "1 | 2 | 3" it
            // is "2", and "3" is dropped.
            etdSecondPart = 1 <= CollectionsKt.getLastIndex(etdParts) ? etdParts.get(1) : null;
        }

        // etdSecondPart stays null when the scale has no "|" or does not split into two parts.
        return new Service(
                serviceRemote.getProductCode(),
                serviceRemote.getProductName(),
                etdText == null ? serviceRemote.getDuration() : etdText,
                serviceRemote.getRates(),
                formattedRates,
                serviceRemote.getImageUrl(),
                lang.equals("in") ? serviceRemote.getMessageId() : serviceRemote.getMessageEn(),
                etdSecondPart,
                serviceRemote.getIndex(),
                serviceRemote.getEnable(),
                lang.equals("in") ? serviceRemote.getInfoId() : serviceRemote.getInfoEn(),
                selected,
                formattedMaxPromo
        );
    }

    /**
     * Assembles a tracking view from parts mapped elsewhere. Detail and history arrive ready-made;
     * only the items are converted here, one by one, with toItemData.
     */
    public static final Tracking toTracking(TrackingRemote trackingRemote, TrackingDetail trackingDetail,
                                            List<TrackingHistory> trackingHistoryList){
        // Stays null, not an empty list, when the remote has no items, so the Tracking keeps that
        // difference.
        List<ItemData> itemDataList = null;
        if(trackingRemote.getItems() != null){
            itemDataList = new ArrayList<>();
            Iterator<ItemDataRemote> itemDataRemoteIterator = trackingRemote.getItems().iterator();
            // Keeps the remote item order. A null element would throw inside toItemData, because
            // its getters are called directly.
            while(itemDataRemoteIterator.hasNext()){
                itemDataList.add(ClaimResult.toItemData(itemDataRemoteIterator.next()));
            }
        }

        // The last two constructor arguments are always null here.
        return new Tracking(
                trackingDetail,
                trackingHistoryList,
                itemDataList,
                trackingRemote.getAwb(),
                trackingRemote.getNotify(),
                null,
                null
        );
    }

    /**
     * Maps a tracking detail and builds receiver and sender through toSenderReceiver. estimTimeArr
     * is supplied by the caller, not read from the remote.
     */
    public static final TrackingDetail toTrackingDetail(TrackingDetailRemote trackingDetailRemote, String estimTimeArr){
        return new TrackingDetail(
                trackingDetailRemote.getBookingId(),
                ClaimResult.toSenderReceiver(trackingDetailRemote.getReceiver()),
                ClaimResult.toSenderReceiver(trackingDetailRemote.getSender()),
                trackingDetailRemote.getFinalStatus(),
                trackingDetailRemote.getShippedDate(),
                trackingDetailRemote.getActualAmount(),
                trackingDetailRemote.getWeight(),
                trackingDetailRemote.getServiceCode(),
                trackingDetailRemote.getDeliveredDate(),
                trackingDetailRemote.getInvoice(),
                trackingDetailRemote.getWaybill(),
                trackingDetailRemote.getActualReceiver(),
                estimTimeArr
        );
    }

    /**
     * Copies address, phone and name unchanged. The argument must be non-null because its getters
     * are called directly, so a detail without a receiver or sender throws in toTrackingDetail.
     */
    public static final SenderReceiver toSenderReceiver(SenderReceiverRemote senderReceiverRemote)
    {
        return new SenderReceiver(
                senderReceiverRemote.getAddress(),
                senderReceiverRemote.getPhone(),
                senderReceiverRemote.getName()
        );
    }

    /**
     * Keeps both the Id and the En message texts rather than picking one by language, unlike most
     * mappers here.
     */
    public static final TrackingMessage toTrackingMessage(TrackingMessageRemote trackingMessageRemote){
        return new TrackingMessage(
                trackingMessageRemote.getId(),
                trackingMessageRemote.getEn()
        );
    }

    /**
     * Combines the message mapped by toTrackingMessage with the tracking code and a dateTime the
     * caller has already formatted.
     */
    public static final TrackingHistory toTrackingHistory(TrackingHistoryRemote trackingHistoryRemote, String dateTime){
        return new TrackingHistory(
                ClaimResult.toTrackingMessage(trackingHistoryRemote.getMessage()),
                trackingHistoryRemote.getTrackingCode(),
                dateTime
        );
    }

    /**
     * Plain copy of one item line; toTracking calls this for each element of the remote item list.
     */
    public static final ItemData toItemData(ItemDataRemote itemDataRemote){
        return new ItemData(
                itemDataRemote.getItemDesc(),
                itemDataRemote.getPrice(),
                itemDataRemote.getName(),
                itemDataRemote.getWeight(),
                itemDataRemote.getCategory()
        );
    }

    /**
     * Copies id, description and count of a waiting-payment counter unchanged.
     */
    public static final WaitingPaymentCounter toWaitingPaymentCounter(WaitingPaymentCounterRemote waitingPaymentCounterRemote){
        return new WaitingPaymentCounter(
                waitingPaymentCounterRemote.getId(),
                waitingPaymentCounterRemote.getDesc(),
                waitingPaymentCounterRemote.getCount()
        );
    }

    /**
     * Builds a history row from the remote record plus two values the caller formats: dateTime,
     * and formatTotalAmount, which sits next to the raw total. The flag after dateTime is always
     * false. The profile type comes from ProfileType.Companion.fromInt with PERSONAL given as its
     * second argument.
     */
    public static final TransactionHistory toTransactionHistory(TransactionHistoryDetailRemote transactionHistory,
                                                                String dateTime,
                                                                String formatTotalAmount){
        return new TransactionHistory(
                transactionHistory.getStatus(),
                transactionHistory.getTotalAmount(),
                formatTotalAmount,
                transactionHistory.getListOrder(),
                transactionHistory.getPayMethod(),
                transactionHistory.getTransactionNo(),
                transactionHistory.getInvoiceNo(),
                transactionHistory.getPromo(),
                dateTime,
                false,
                transactionHistory.getTransactionType(),
                ProfileType.Companion.fromInt(transactionHistory.isBusiness(), ProfileType.PERSONAL)
        );
    }

    /**
     * Wraps the single remaining-time value without change.
     */
    public static final RemainingTime toRemainingTime(RemainTimeRemote remainTimeRemote){
        return new RemainingTime(
                remainTimeRemote.getRemainTime()
        );
    }

    /**
     * Copies transaction number, payment URL and remaining time as they come.
     */
    public static final PushPayApp toPushPayApp(PushPayAppRemote pushPayAppRemote){
        return new PushPayApp(
                pushPayAppRemote.getTransNo(),
                pushPayAppRemote.getUrlPayment(),
                pushPayAppRemote.getRemainTime()
        );
    }

    /**
     * Copies the subscription payment fields. Only the business flag is defaulted, turning null
     * into 0.
     */
    public static final SubsWaitingPayment toSubsWaitingPayment(SubsWaitingPaymentRemote subsWaitingPaymentRemote){
        return new SubsWaitingPayment(
                subsWaitingPaymentRemote.getDateTime(),
                subsWaitingPaymentRemote.getPmDesc(),
                subsWaitingPaymentRemote.getPmCode(),
                subsWaitingPaymentRemote.getFinalAmount(),
                subsWaitingPaymentRemote.getTransactionNo(),
                subsWaitingPaymentRemote.getSubsPackageName(),
                subsWaitingPaymentRemote.getStatus(),
                subsWaitingPaymentRemote.isBusiness() == null ? 0 : subsWaitingPaymentRemote.isBusiness()
        );
    }

    /**
     * Package name and benefit text follow the "in" language rule; every other field is copied.
     */
    public static final SubscriptionHistoryDetail toSubscriptionHistoryDetail(SubscriptionHistoryDetailRemote subscriptionHistoryDetailRemote, String lang){
        return new SubscriptionHistoryDetail(
                subscriptionHistoryDetailRemote.getDateTime(),
                subscriptionHistoryDetailRemote.getPmDesc(),
                subscriptionHistoryDetailRemote.getPmCode(),
                subscriptionHistoryDetailRemote.getFinalAmount(),
                lang.equals("in") ? subscriptionHistoryDetailRemote.getSubsPackageNameId() : subscriptionHistoryDetailRemote.getSubsPackageNameEn(),
                lang.equals("in") ? subscriptionHistoryDetailRemote.getSubsBenefitId() : subscriptionHistoryDetailRemote.getSubsBenefitEn(),
                subscriptionHistoryDetailRemote.getTransactionNo(),
                subscriptionHistoryDetailRemote.getPmPathImg(),
                subscriptionHistoryDetailRemote.getStatus()
        );
    }

    /**
     * Copies all amounts and codes as they come. Unlike in toTransactionHistory, dateTime is read
     * from the remote here. The profile type is derived with fromInt, again with PERSONAL as its
     * second argument.
     */
    public static final ShipmentWaitingPayment toShipmentWaitingPayment(ShipmentWaitingPaymentRemote shipmentWaitingPaymentRemote){
        return new ShipmentWaitingPayment(
                shipmentWaitingPaymentRemote.getInsuranceFee(),
                shipmentWaitingPaymentRemote.getStatus(),
                shipmentWaitingPaymentRemote.getTotalAmount(),
                shipmentWaitingPaymentRemote.getTransactionNo(),
                shipmentWaitingPaymentRemote.getPromoCode(),
                shipmentWaitingPaymentRemote.getFinalAmount(),
                shipmentWaitingPaymentRemote.getPmDesc(),
                shipmentWaitingPaymentRemote.getPmCode(),
                shipmentWaitingPaymentRemote.getHandlePay(),
                shipmentWaitingPaymentRemote.getPromoAmount(),
                shipmentWaitingPaymentRemote.getTotalOrder(),
                shipmentWaitingPaymentRemote.getDateTime(),
                ProfileType.Companion.fromInt(shipmentWaitingPaymentRemote.isBusiness(), ProfileType.PERSONAL)
        );
    }

    /**
     * Reduced service description: code, name and image, plus the info text picked by the "in"
     * rule.
     */
    public static final ServiceType toServiceType(ServiceTypeRemote serviceTypeRemote, String lang){
        return new ServiceType(
                serviceTypeRemote.getProductCode(),
                serviceTypeRemote.getProductName(),
                serviceTypeRemote.getImageUrl(),
                lang.equals("in") ? serviceTypeRemote.getInfoId() : serviceTypeRemote.getInfoEn()
        );
    }

    /**
     * Copies the payment status record unchanged, with no defaults applied.
     */
    public static final PaymentInfo toPaymentInfo(PaymentInfoRemote paymentInfoRemote){
        return new PaymentInfo(
                paymentInfoRemote.getTransactionNo(),
                paymentInfoRemote.getAmount(),
                paymentInfoRemote.getMerchantCode(),
                paymentInfoRemote.getMerchantTrxNo(),
                paymentInfoRemote.getPaymentStatus(),
                paymentInfoRemote.getPaymentStatusDesc(),
                paymentInfoRemote.getTransactionStatus(),
                paymentInfoRemote.getTransactionStatusDesc(),
                paymentInfoRemote.getPaymentDate()
        );
    }

    /**
     * Builds the pickup choices for one date and one service type. The remote groups its times by
     * service type. The groups whose type equals serviceType are kept, and their times are
     * flattened into one list in their original order.
     */
    public static final PickUpData toPickUpData(PickupDataRemote pickupDataRemote, String dateTime, String serviceType){
        List<PickUpTime> pickUpTimes = new ArrayList<>();
        // Must be non-null, because iterator() is called on it directly.
        List<PickupTimeDataRemote> raw = pickupDataRemote.getPickUpTimeList();
        List<PickupTimeDataRemote> filter = new ArrayList<>();
        Iterator<PickupTimeDataRemote> pickupTimeDataRemoteIterator = raw.iterator();

        //filter raw pickup time data by service type
        while(pickupTimeDataRemoteIterator.hasNext()){
            PickupTimeDataRemote pickupTimeDataRemote = pickupTimeDataRemoteIterator.next();
            // Objects.equals makes the match null-safe. A null serviceType keeps exactly the
            // groups whose own type is null, and no group throws.
            if(Objects.equals(pickupTimeDataRemote.getServiceType(), serviceType)){
                filter.add(pickupTimeDataRemote);
            }
        }

        // Each kept group's times become PickUpTime rows stamped with the same dateTime. When two
        // groups match, both contribute, and their times are appended one after the other.
        Iterator<PickupTimeDataRemote> filterItr = filter.iterator();
        while(filterItr.hasNext()){
            PickupTimeDataRemote pickupTimeDataRemote = filterItr.next();
            List<PickUpTime> timeList = new ArrayList<>();
            Iterator<PickupTimeRemote> pickupTimeRemoteIterator = pickupTimeDataRemote.getTimeList().iterator();
            while(pickupTimeRemoteIterator.hasNext()){
                PickupTimeRemote pickupTimeRemote = pickupTimeRemoteIterator.next();
                // Every row starts unselected (false) and in the SELECTABLE state, whatever the
                // remote holds.
                timeList.add(
                        new PickUpTime(
                                dateTime,
                                pickupTimeRemote.getTimeRange(),
                                pickupTimeRemote.getPickUpTime(),
                                false,
                                id.evdabex.aca.interactor_order.uimodel.PickupTimeState.SELECTABLE
                        )
                );
            }
            // Appends this group's rows to the result. When no group matches, pickUpTimes stays an
            // empty list rather than null.
            CollectionsKt.addAll(pickUpTimes, timeList);
        }

        // The second value is the last two characters of dateTime. For a value ending in "07" it
        // is "07", and a string shorter than two characters is kept whole.
        return new PickUpData(
                dateTime,
                StringsKt.takeLast(dateTime, 2),
                pickUpTimes
        );
    }

    /**
     * The download flag is copied, and a null URL becomes "".
     */
    public static final ReceiptData toReceiptData(ReceiptDataRemote receiptDataRemote){
        return new ReceiptData(
                receiptDataRemote.getDownload(),
                receiptDataRemote.getUrl() == null ? "" : receiptDataRemote.getUrl()
        );
    }

    /**
     * Copies the cancel flag and the cancel code unchanged.
     */
    public static final Cancellable toCancellable(CancellableRemote cancellableRemote){
        return new Cancellable(
                cancellableRemote.getCancellable(),
                cancellableRemote.getCancelCode()
        );
    }

    /**
     * Maps one payment option. currency and generalUser come from the caller, not from the remote.
     */
    public static final PaymentMethod toPaymentMethod(PaymentMethodRemote paymentMethodRemote,
                                                      String lang,
                                                      String currency,
                                                      boolean generalUser){

        // requiredPhone becomes true only for the exact string "1"; "0", "true" or null give
        // false. The terms text follows the "in" rule and, like info, becomes "" when null.
        return new PaymentMethod(
                paymentMethodRemote.getDesc(),
                paymentMethodRemote.getCode(),
                paymentMethodRemote.getGroup(),
                paymentMethodRemote.getSort(),
                paymentMethodRemote.getPathImg(),
                Objects.equals(paymentMethodRemote.getRequiredPhone(), "1"),
                paymentMethodRemote.getRedirect(),
                paymentMethodRemote.getEditablePhone(),
                paymentMethodRemote.getDeeplink(),
                lang.equals("in") ? (paymentMethodRemote.getTncId() == null) ? "" : paymentMethodRemote.getTncId() : (paymentMethodRemote.getTncEn() == null) ? "" : paymentMethodRemote.getTncEn(),
                paymentMethodRemote.getEarnPointMultiplier(),
                paymentMethodRemote.getInfo() == null ? "" : paymentMethodRemote.getInfo(),
                paymentMethodRemote.getSaldo(),
                currency,
                generalUser
        );
    }

    /**
     * Combines the agent fields with an OperatingHour the caller has already mapped, for example
     * one built by toOperatingHour.
     */
    public static final AgentDropOffRewrite toAgentDropOffRewrite(AgentDropoffRemote agentDropoffRemote,
                                                                  OperatingHour operatingHour){
        return new AgentDropOffRewrite(
                agentDropoffRemote.getAgentId(),
                agentDropoffRemote.getShopName(),
                agentDropoffRemote.getContactPerson(),
                agentDropoffRemote.getPhone(),
                agentDropoffRemote.getAddress(),
                agentDropoffRemote.getDistrictCode(),
                agentDropoffRemote.getPostcode(),
                agentDropoffRemote.getLatitude(),
                agentDropoffRemote.getLongitude(),
                agentDropoffRemote.getDistance(),
                operatingHour,
                agentDropoffRemote.getStatus()
        );
    }

    /**
     * Copies the open and close values unchanged.
     */
    public static final OperatingHour toOperatingHour(AgentOperatingHourRemote agentOperatingHourRemote){
        return new OperatingHour(
                agentOperatingHourRemote.getOpen(),
                agentOperatingHourRemote.getClose()
        );
    }

    /**
     * Builds the database model of an e-commerce connection. It carries isChecked(), which the two
     * toEcommerceList mappers below do not read.
     */
    public static final Ecommerce.ECommerceConnects toECommerceConnects(EcommerceRemote ecommerceRemote){
        return new Ecommerce.ECommerceConnects(
                ecommerceRemote.getCodeEcommerce(),
                ecommerceRemote.getIdEcommerce(),
                ecommerceRemote.getNameEcommerce(),
                ecommerceRemote.isChecked(),
                ecommerceRemote.getIcon()
        );
    }

    /**
     * The phone defaults to "". ecommerceList is a raw List passed through unchecked, so its
     * element type is up to the caller.
     */
    public static final EcommerceConnect toEcommerceConnect(EcommerceConnectRemote ecommerceConnectRemote,
                                                            List ecommerceList){
        return new EcommerceConnect(
                ecommerceConnectRemote.getPhone() != null ? ecommerceConnectRemote.getPhone() : "",
                ecommerceList
        );
    }

    /**
     * Converts a stored connection into a list row. Each null text becomes "", the first argument
     * is always 0 and the fifth is always false.
     */
    public static final EcommerceList toEcommerceListFromConnects(Ecommerce.ECommerceConnects eCommerceConnects){
        return new EcommerceList(
                0,
                eCommerceConnects.getCodeEcommerce() != null ? eCommerceConnects.getCodeEcommerce() : "",
                eCommerceConnects.getIdEcommerce() != null ? eCommerceConnects.getIdEcommerce() : "",
                eCommerceConnects.getNameEcommerce() != null ? eCommerceConnects.getNameEcommerce() : "",
                false,
                eCommerceConnects.getIcon() != null ? eCommerceConnects.getIcon() : ""
        );
    }

    /**
     * Same shape as toEcommerceListFromConnects, but fed from the network model. Keep the two in
     * step when EcommerceList changes.
     */
    public static final EcommerceList toEcommerceList(EcommerceRemote ecommerceRemote){
        return new EcommerceList(
                0,
                ecommerceRemote.getCodeEcommerce() != null ? ecommerceRemote.getCodeEcommerce() : "",
                ecommerceRemote.getIdEcommerce() != null ? ecommerceRemote.getIdEcommerce() : "",
                ecommerceRemote.getNameEcommerce() != null ? ecommerceRemote.getNameEcommerce() : "",
                false,
                ecommerceRemote.getIcon() != null ? ecommerceRemote.getIcon() : ""
        );
    }

    /**
     * Description and group name follow the "in" rule; code, flags, index and value are copied.
     */
    public static final FilterChip toFilterChip(FilterChipRemote filterChipRemote, String lang){
        return new FilterChip(
                filterChipRemote.getCode(),
                lang.equals("in") ? filterChipRemote.getDescId() : filterChipRemote.getDescEn(),
                filterChipRemote.getEnable(),
                filterChipRemote.getGroupCode(),
                lang.equals("in") ? filterChipRemote.getGroupNameId() : filterChipRemote.getGroupNameEn(),
                filterChipRemote.getIndex(),
                filterChipRemote.isDefault(),
                filterChipRemote.isMultipleSelection(),
                filterChipRemote.getValue()
        );
    }

    /**
     * Only the description follows the "in" rule; code, value, index and enable flag are copied.
     */
    public static final ItemFilter toItemFilter(ItemFilterRemote itemFilterRemote, String lang){
        return new ItemFilter(
                itemFilterRemote.getCode(),
                lang.equals("in") ? itemFilterRemote.getDescId() : itemFilterRemote.getDescEn(),
                itemFilterRemote.getValue(),
                itemFilterRemote.getIndex(),
                itemFilterRemote.getEnable()
        );
    }

    /**
     * Maps a cached reason from the database model into the UI model of the same name. The last
     * argument is always false.
     */
    public static final CancelReason toCancelReason(id.evdabex.aca.db.service.model.CancelReason cancelReason, String lang){
        return new CancelReason(
                cancelReason.getReasonCode(),
                lang.equals("in") ? cancelReason.getReasonDescId() : cancelReason.getReasonDescEn(),
                false
        );
    }

    /**
     * Copies the receiver and item fields of a past order with no defaults, so nulls pass through.
     * itemDescription has already been mapped by the caller.
     */
    public static final HistoryOrder toHistoryOrder(HistoryOrderRemote historyOrderRemote, ItemDescription itemDescription){
        return new HistoryOrder(
                historyOrderRemote.getId(),
                historyOrderRemote.getReceiverName(),
                historyOrderRemote.getReceiverPhone(),
                historyOrderRemote.getReceiverProvince(),
                historyOrderRemote.getReceiverCity(),
                historyOrderRemote.getReceiverDistrict(),
                historyOrderRemote.getReceiverSubdistrict(),
                historyOrderRemote.getReceiverPostalCode(),
                historyOrderRemote.getReceiverAddress(),
                historyOrderRemote.getReceiverGeoloc(),
                historyOrderRemote.getItemCategoryCode(),
                itemDescription,
                historyOrderRemote.getCreatedTimestamp(),
                historyOrderRemote.getWeight()
        );
    }

    /**
     * Copies every district field from the database row, with no defaults applied.
     */
    public static final District toDistrict(DistrictDb districtDb){
        return new District(
                districtDb.getId(),
                districtDb.getFullName(),
                districtDb.getCode(),
                districtDb.getName(),
                districtDb.getCityCode(),
                districtDb.getCityName(),
                districtDb.getProvinceCode(),
                districtDb.getProvinceName(),
                districtDb.getPostalCode()
        );
    }

    /**
     * Turns a remote item description into the UI model and defaults each missing value: text to
     * "", sizes to 0, weights to 0.0 and fragile to false. itemCategoryCode comes from the caller.
     */
    public static final ItemDescription toItemDescription(ItemDescriptionRemote itemDescriptionRemote, String itemCategoryCode){
        // The value arrives as text and is parsed with toLongOrNull. "15000" gives 15000, while
        // "15.000", "" or null give null, which is stored as 0L below.
        Long itemValue = itemDescriptionRemote.getItemValue() == null ? null : StringsKt.toLongOrNull(itemDescriptionRemote.getItemValue());
        // The final constructor argument is always null.
        return new ItemDescription(
                itemCategoryCode,
                itemDescriptionRemote.getItemCategory() == null ? "" : itemDescriptionRemote.getItemCategory(),
                itemDescriptionRemote.getItemName() == null ? "" : itemDescriptionRemote.getItemName(),
                itemDescriptionRemote.isItemFragile() == null ? false : itemDescriptionRemote.isItemFragile(),
                itemDescriptionRemote.getItemWeight() == null ? 0.0 : itemDescriptionRemote.getItemWeight(),
                itemDescriptionRemote.getItemLength() == null ? 0 : itemDescriptionRemote.getItemLength(),
                itemDescriptionRemote.getItemWidth() == null ? 0 :itemDescriptionRemote.getItemWidth(),
                itemDescriptionRemote.getItemHeight() == null ? 0 : itemDescriptionRemote.getItemHeight(),
                itemDescriptionRemote.getNote() == null ? "" : itemDescriptionRemote.getNote(),
                itemValue == null ? 0L : itemValue,
                itemDescriptionRemote.getUserWeight() == null ? 0.0 : itemDescriptionRemote.getUserWeight(),
                itemDescriptionRemote.getItemId() == null ? "" : itemDescriptionRemote.getItemId(),
                null
        );
    }

    /**
     * Description and unavailable text follow the "in" rule; the last flag always starts false.
     */
    public static final ItemCategory toItemCategory(ItemCategoryRemote itemCategoryRemote, String lang){
        return new ItemCategory(
                itemCategoryRemote.getCode(),
                lang.equals("in") ? itemCategoryRemote.getDescID() : itemCategoryRemote.getDescEN(),
                itemCategoryRemote.isAvailable(),
                lang.equals("in") ? itemCategoryRemote.getUnavailableDescriptionID() : itemCategoryRemote.getUnavailableDescriptionEN(),
                false
        );
    }

    /**
     * Copies the item as it is. Only the unavailable description is chosen by language, and the
     * last argument is always null.
     */
    public static final Item toItem(ItemRemote itemRemote, String lang){
        return new Item(
                itemRemote.getId(),
                itemRemote.getItemName(),
                itemRemote.getItemCategory(),
                itemRemote.getItemWeight(),
                itemRemote.getItemDimensionLength(),
                itemRemote.getItemDimensionHeight(),
                itemRemote.getItemDimensionWidth(),
                itemRemote.getItemFragile(),
                itemRemote.getItemNotes(),
                itemRemote.getUserWeight(),
                itemRemote.getItemValue(),
                itemRemote.getItemCategoryCode(),
                itemRemote.isAvailable(),
                lang.equals("in") ? itemRemote.getUnavailableDescriptionID() : itemRemote.getUnavailableDescriptionEN(),
                itemRemote.getProductType(),
                null
        );
    }

    /**
     * Turns local draft state into the draft save request. Caller values fill the customer phone,
     * insurance id, delivery code, delivery service and notes. Addresses are joined again with the
     * marker that the order mappers split on.
     */
    public static final DraftOrderItemRequest toDraftOrderItemRequest(OrderTemporary orderTemporary,
                                                                      String custPhone,
                                                                      String insuranceExtid,
                                                                      String deliveryCode,
                                                                      String deliveryService,
                                                                      String notes){
        // Reads the note from the item description when there is one. It is null when no
        // description is attached and is sent as "" below.
        String itemNote = orderTemporary.getItemDescription() != null ? orderTemporary.getItemDescription().getNote() : null;
        // An id containing "temporary" (case-sensitive) is sent as "", so "temporary-2" becomes ""
        // while "D123" is kept. Address and note are joined as address + "|| Detail:" + note, so
        // "Jl. A" with "gate" gives "Jl. A|| Detail:gate", which splits back into the same two
        // parts.
        return new DraftOrderItemRequest(
                StringsKt.contains(orderTemporary.getId(), "temporary", false) ? "" : orderTemporary.getId(),
                orderTemporary.getDraftCode(),
                orderTemporary.getShipperName(),
                orderTemporary.getShipperPhone(),
                orderTemporary.getShipperProvince(),
                orderTemporary.getShipperCity(),
                orderTemporary.getShipperDistrict(),
                orderTemporary.getShipperPostalCode(),
                orderTemporary.getShipperAddress() + "|| Detail:" + orderTemporary.getShipperAddressNote(),
                orderTemporary.getShipperGeoloc() == null ? "" : orderTemporary.getShipperGeoloc(),
                orderTemporary.getShipperNorviNo(),
                deliveryCode,
                orderTemporary.getReceiverName(),
                orderTemporary.getReceiverPhone(),
                orderTemporary.getReceiverProvince(),
                orderTemporary.getReceiverCity(),
                orderTemporary.getReceiverDistrict(),
                orderTemporary.getReceiverPostalCode(),
                orderTemporary.getReceiverAddress() + "|| Detail:" + orderTemporary.getReceiverAddressNote(),
                orderTemporary.getReceiverGeoloc() == null ? "" : orderTemporary.getReceiverGeoloc(),
                orderTemporary.getReceiverNorviNo(),
                deliveryService,
                itemNote != null ? itemNote : "",
                notes,
                orderTemporary.getItemCategoryCode(),
                orderTemporary.getWeight(),
                orderTemporary.getPickupMethod(),
                custPhone,
                insuranceExtid
        );
    }

    /**
     * Sends the category text from getItemCategory() and ten further fields exactly as
     * ItemDescription holds them, with no defaults.
     */
    public static final ItemDescriptionRequest toItemDescriptionRequest(ItemDescription itemDescription){
        return new ItemDescriptionRequest(
                itemDescription.getItemCategory(),
                itemDescription.getItemName(),
                itemDescription.isItemFragile(),
                itemDescription.getItemWeight(),
                itemDescription.getItemLength(),
                itemDescription.getItemWidth(),
                itemDescription.getItemHeight(),
                itemDescription.getNote(),
                itemDescription.getItemValue(),
                itemDescription.getUserWeight(),
                itemDescription.getItemId()
        );
    }

    /**
     * Wraps each code in an OrderCodeRequest, keeping order and duplicates. An empty list gives an
     * empty list, and a null list throws when iterated.
     */
    public static final List<OrderCodeRequest> toOrderCodeRequests(List<String> orderCodes){
        List<OrderCodeRequest> orderCodeRequestList = new ArrayList<>();
        Iterator<String> orderCodeIterator = orderCodes.iterator();
        while(orderCodeIterator.hasNext()){
            String orderCode = orderCodeIterator.next();
            orderCodeRequestList.add(new OrderCodeRequest(orderCode));
        }

        return orderCodeRequestList;
    }

    /**
     * Builds the final order request. A missing geolocation is sent as "0,0", the solrelix code
     * only when solrelix info exists, and the profile code defaults to 0. getProfile() must not
     * be null, or this throws.
     */
    public static final OrderRequest toOrderRequest(OrderTemporary orderTemporary,
                                                    int customerId,
                                                    String custPhone,
                                                    String deliveryCode,
                                                    String deliveryService,
                                                    String itemDescription){
        // Same note lookup as in toDraftOrderItemRequest: null when no item description is
        // attached, and sent as "" below.
        String itemNote = orderTemporary.getItemDescription() != null ? orderTemporary.getItemDescription().getNote() : null;
        // Unlike the draft request, this one carries customer id, insurance, pickup time and
        // prices from orderTemporary. The itemDescription string argument fills its own slot,
        // separate from the note. Category code and pickup method default to "", and addresses are
        // joined with the "|| Detail:" marker.
        return new OrderRequest(
                orderTemporary.getCode(),
                customerId,
                custPhone,
                orderTemporary.getShipperName(),
                orderTemporary.getShipperPhone(),
                orderTemporary.getShipperProvince(),
                orderTemporary.getShipperCity(),
                orderTemporary.getShipperDistrict(),
                orderTemporary.getSolrelixInfo() != null ? orderTemporary.getSolrelixInfo().getCode() : null,
                orderTemporary.getShipperPostalCode(),
                orderTemporary.getShipperAddress() + "|| Detail:" + orderTemporary.getShipperAddressNote(),
                orderTemporary.getShipperGeoloc() != null ? orderTemporary.getShipperGeoloc() : "0,0",
                orderTemporary.getShipperNorviNo(),
                deliveryCode,
                orderTemporary.getReceiverName(),
                orderTemporary.getReceiverPhone(),
                orderTemporary.getReceiverProvince(),
                orderTemporary.getReceiverCity(),
                orderTemporary.getReceiverDistrict(),
                orderTemporary.getReceiverPostalCode(),
                orderTemporary.getReceiverAddress() + "|| Detail:" + orderTemporary.getReceiverAddressNote(),
                orderTemporary.getReceiverGeoloc() != null ? orderTemporary.getReceiverGeoloc() : "0,0",
                orderTemporary.getReceiverNorviNo(),
                deliveryService,
                itemDescription,
                orderTemporary.getItemCategoryCode() == null ? "" : orderTemporary.getItemCategoryCode(),
                itemNote != null ? itemNote : "",
                orderTemporary.getWeight(),
                orderTemporary.getInsuranceCode(),
                orderTemporary.getInsuranceName(),
                orderTemporary.getInsuranceFee(),
                orderTemporary.getPickupMethod() == null ? "" : orderTemporary.getPickupMethod(),
                orderTemporary.getServiceType(),
                orderTemporary.getRequestPickupTime(),
                orderTemporary.getBasePrice(),
                orderTemporary.getTotalPrice(),
                orderTemporary.getDraftCode(),
                orderTemporary.getProfile().getProfileCode() != null ? orderTemporary.getProfile().getProfileCode() : 0
        );
    }

    /**
     * Rebuilds editable order state from a stored order. Addresses are split at the "|| Detail:"
     * marker and the ETD text is formatted for lang. The caller supplies the already-mapped item
     * description, norvi info, service, pickup message, insurance list and selection values. The
     * profile type comes from fromInt, with defaultType as its second argument.
     */
    public static final OrderTemporary toOrderTemporaryFromOrder(OrderRemote orderRemote,
                                                                 String lang,
                                                                 ItemDescription itemDescription,
                                                                 NorviNoOrderExtInfo norviNoOrderExtInfo,
                                                                 NorviNoInfo shipperNorviNo,
                                                                 NorviNoInfo receiverNorviNo,
                                                                 Service service,
                                                                 String pickupMessage,
                                                                 List insuranceList,
                                                                 int selectionPosition,
                                                                 boolean isDefault,
                                                                 ProfileType defaultType,
                                                                 ServiceInfoFormat serviceFormat){
        // Unlike the solrelix mappers, there is no requireNonNull here. The split receives the
        // addresses as they are.
        final List<String> sdetail =
                StringsKt.split(orderRemote.getShipperAddress(), new String[]{"|| Detail:"}, false, 0);
        // Receiver side of the same split. For an address without the marker, the list holds the
        // whole address and the detail becomes "".
        final List<String> rdetail =
                StringsKt.split(orderRemote.getReceiverAddress(), new String[]{"|| Detail:"}, false, 0);

        // falls back to the raw ETD when it cannot be formatted
        String etdText = ServiceInfoTextKt.formatServiceInfo(serviceFormat, orderRemote.getEtd() == null ? "" : orderRemote.getEtd(), lang);
        if(etdText == null){
            etdText = orderRemote.getEtd() == null ? "" : orderRemote.getEtd();
        }

        // Detail notes are trimmed, then cut to their first 104 characters: a 150-character note
        // keeps 104, and a shorter one is kept whole. Provinces, cities, districts and postal
        // codes default to "", while names, phones and geolocations pass through. The trailing run
        // of nulls and the final false are fixed values.
        return new OrderTemporary(
                orderRemote.getId(),
                orderRemote.getCode(),
                orderRemote.getCustomerId(),
                orderRemote.getWaybill(),
                orderRemote.getShipperName(),
                orderRemote.getShipperPhone(),
                orderRemote.getShipperProvince() == null ? "" : orderRemote.getShipperProvince(),
                orderRemote.getShipperCity() == null ? "" : orderRemote.getShipperCity(),
                orderRemote.getShipperDistrict() == null ? "" : orderRemote.getShipperDistrict(),
                orderRemote.getShipperSubdistrict(),
                orderRemote.getShipperPostalCode() == null ? "" : orderRemote.getShipperPostalCode(),
                StringsKt.trim(sdetail.get(0)).toString(),
                StringsKt.take(StringsKt.trim(1 <= CollectionsKt.getLastIndex(sdetail) ? sdetail.get(1) : "").toString(), 104),
                orderRemote.getReceiverName(),
                orderRemote.getReceiverPhone(),
                orderRemote.getReceiverProvince() == null ? "" : orderRemote.getReceiverProvince(),
                orderRemote.getReceiverCity() == null ? "" : orderRemote.getReceiverCity(),
                orderRemote.getReceiverDistrict() == null ? "" : orderRemote.getReceiverDistrict(),
                orderRemote.getReceiverSubdistrict(),
                orderRemote.getReceiverPostalCode() == null ? "" : orderRemote.getReceiverPostalCode(),
                StringsKt.trim(rdetail.get(0)).toString(),
                StringsKt.take(StringsKt.trim(1 <= CollectionsKt.getLastIndex(rdetail) ? rdetail.get(1) : "").toString(), 104),
                itemDescription,
                orderRemote.getServiceType() == null ? "" : orderRemote.getServiceType(),
                service,
                orderRemote.getShipperGeoloc(),
                orderRemote.getReceiverGeoloc(),
                orderRemote.getBasePrice(),
                orderRemote.getWeight(),
                orderRemote.getTotalPrice(),
                orderRemote.getNote(),
                orderRemote.getRequestPickupTime(),
                pickupMessage,
                false,
                orderRemote.getStatus(),
                orderRemote.isChecked(),
                orderRemote.getClientCode(),
                orderRemote.getCreatedTimestamp(),
                orderRemote.getModifiedTimestamp() == null ? "" : orderRemote.getModifiedTimestamp(),
                orderRemote.getPickupMethod(),
                null,
                orderRemote.getShipperNorviNo(),
                orderRemote.getReceiverNorviNo(),
                orderRemote.getItemCategoryCode(),
                norviNoOrderExtInfo,
                shipperNorviNo,
                receiverNorviNo,
                insuranceList,
                orderRemote.getInsuranceCode(),
                orderRemote.getInsuranceName(),
                orderRemote.getInsuranceFee(),
                "",
                selectionPosition,
                isDefault,
                ProfileType.Companion.fromInt(orderRemote.isBusiness(), defaultType),
                etdText,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                false
        );
    }

    /**
     * Rebuilds editable order state from a saved draft, which has no prices, status or service.
     * Those slots get 0.0, "", null or empty values, the draft code is kept, and the profile type
     * is always NONE.
     */
    public static final OrderTemporary toOrderTemporaryFromDraft(DraftOrderItemRemote draftOrderItemRemote,
                                                                 int selectionPosition,
                                                                 ItemDescription itemDescription,
                                                                 NorviNoInfo shipperNorviNo,
                                                                 NorviNoInfo receiverNorviNo,
                                                                 int selection,
                                                                 boolean isDefault){
        // The shipper address is split without a null check. The receiver address below may be
        // null, and then both of its parts become "".
        final List<String> sdetail =
                StringsKt.split(draftOrderItemRemote.getShipperAddress(), new String[]{"|| Detail:"}, false, 0);
        final List<String> rdetail =
                draftOrderItemRemote.getReceiverAddress() != null ? StringsKt.split(draftOrderItemRemote.getReceiverAddress(), new String[]{"|| Detail:"}, false, 0) : null;

        // selection is used twice: as a flag that is true only when it is 0, and as the raw number
        // next to isDefault, so selection 2 gives false and 2. Notes are trimmed and cut to 104
        // characters as in toOrderTemporaryFromOrder. A null weight becomes 0.0, and the insurance
        // list is an empty list, not null.
        return new OrderTemporary(
                draftOrderItemRemote.getId(),
                "",
                Integer.valueOf(selectionPosition),
                null,
                draftOrderItemRemote.getShipperName(),
                draftOrderItemRemote.getShipperPhone(),
                draftOrderItemRemote.getShipperProvince(),
                draftOrderItemRemote.getShipperCity(),
                draftOrderItemRemote.getShipperDistrict(),
                "",
                draftOrderItemRemote.getShipperPostalCode(),
                    StringsKt.trim(sdetail.get(0)).toString(),
                        StringsKt.take(StringsKt.trim(1 <= CollectionsKt.getLastIndex(sdetail) ? sdetail.get(1) : "").toString(), 104),
                draftOrderItemRemote.getReceiverName() == null ? "" : draftOrderItemRemote.getReceiverName(),
                draftOrderItemRemote.getReceiverPhone() == null ? "" : draftOrderItemRemote.getReceiverPhone(),
                draftOrderItemRemote.getReceiverProvince() == null ? "" : draftOrderItemRemote.getReceiverProvince(),
                draftOrderItemRemote.getReceiverCity() == null ? "" : draftOrderItemRemote.getReceiverCity(),
                draftOrderItemRemote.getReceiverDistrict() == null ? "" : draftOrderItemRemote.getReceiverDistrict(),
                "",
                draftOrderItemRemote.getReceiverPostalCode() == null ? "" : draftOrderItemRemote.getReceiverPostalCode(),
                        rdetail != null ? (rdetail.get(0) != null ? StringsKt.trim(rdetail.get(0)).toString() : "") : "",
                        rdetail != null ? StringsKt.take(StringsKt.trim(1 <= CollectionsKt.getLastIndex(rdetail) ? rdetail.get(1) : "").toString(), 104) : "",
                itemDescription,
                "",
                null,
                draftOrderItemRemote.getShipperGeoloc(),
                draftOrderItemRemote.getReceiverGeoloc(),
                0.0,
                draftOrderItemRemote.getWeight() == null ? 0.0 : draftOrderItemRemote.getWeight().doubleValue(),
                0.0,
                draftOrderItemRemote.getNote(),
                null,
                null,
                false,
                "",
                selection == 0,
                null,
                "",
                "",
                draftOrderItemRemote.getPickupMethod(),
                null,
                draftOrderItemRemote.getShipperNorviNo(),
                draftOrderItemRemote.getReceiverNorviNo(),
                draftOrderItemRemote.getItemCategoryCode(),
                null,
                shipperNorviNo,
                receiverNorviNo,
                CollectionsKt.emptyList(),
                null,
                null,
                null,
                draftOrderItemRemote.getDraftCode(),
                selection,
                isDefault,
                ProfileType.NONE,
                "",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                false
        );
    }

    /**
     * Maps order pricing info for display. The three input dimensions are narrowed to int by
     * casts, the service type defaults to "", and a null price becomes 0; any other price is
     * narrowed with intValue().
     */
    public static final OrderInfo toOrderInfo(OrderInfoRemote orderInfoRemote){
        // The order code index is parsed with toIntOrNull: "7" gives 7, and "x" gives -1. The
        // parse runs twice on the same text, once to test and once to use, and both calls give the
        // same result.
        return new OrderInfo(
                StringsKt.toIntOrNull(orderInfoRemote.getOrderCodeIndex()) != null ? StringsKt.toIntOrNull(orderInfoRemote.getOrderCodeIndex()) : -1,
                orderInfoRemote.getSdistrict(),
                orderInfoRemote.getRdistrict(),
                orderInfoRemote.getWeight(),
                orderInfoRemote.getInputWeight(),
                (int) orderInfoRemote.getInputLength(),
                (int) orderInfoRemote.getInputWidth(),
                (int) orderInfoRemote.getInputHeight(),
                orderInfoRemote.getServiceType() == null ? "" : orderInfoRemote.getServiceType(),
                orderInfoRemote.getPickupTime(),
                orderInfoRemote.getPrice() == null ? 0 : orderInfoRemote.getPrice().intValue(),
                orderInfoRemote.isNow(),
                orderInfoRemote.getProductType(),
                orderInfoRemote.isAnyOtherServiceAvailable()
        );
    }
}
