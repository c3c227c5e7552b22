package campusserver;

/**
 * Stand-in endpoint of the fee receipts: the "FeeReceiptList" action answers the receipts of an
 * academic year, "FeeReceiptDetails" that year's receipt with the given id, from data.json's
 * feeReceipts.
 */
final class FeeApi {

    static void register(CampusServer server) {
        server.route("/api/Fee/GetFeeReceiptDetail", r -> {
            String action = r.param("Action");
            if (action.equals("FeeReceiptList")) {
                return CampusServer.reply("StatusCode", 1, "mobileFeeReceiptList", server.where("feeReceipts", "AcademicId", r.param("AcademicId")));
            }
            if (action.equals("FeeReceiptDetails")) {
                return CampusServer.reply("StatusCode", 1, "mobileFeeReceiptDetailsList",
                        server.where("feeReceipts", "AcademicId", r.param("AcademicId"), "ReceiptId", r.param("ReceiptId")));
            }
            throw new IllegalArgumentException("Unknown action " + action);
        });
    }
}
