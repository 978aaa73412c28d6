/*
 * Pairs each way a user can report a product with the text key for its title and the matching
 * value of the generated ProductReportReason type. This lets the UI label a reason and hand over
 * the model value from one constant.
 */
package com.fenneto.app.activities.product

import com.fenneto.app.type.ProductReportReason

/**
 * tk is the title key, following the block_reason_*_title pattern. graphqlModel is the same-named
 * ProductReportReason value.
 */
enum class ReportReasons private constructor(val tk: String, val graphqlModel: ProductReportReason) {
    FORBIDDEN("block_reason_forbidden_title", ProductReportReason.FORBIDDEN),
    USED_COSMETICS("block_reason_used_cosmetic_title", ProductReportReason.USED_COSMETICS),
    AGAINST_FUR("block_reason_against_fur_title", ProductReportReason.AGAINST_FUR),
    SEARCHING("block_reason_searching_title", ProductReportReason.SEARCHING),
    BRAND("block_reason_brand_name_title", ProductReportReason.BRAND),
    WRONG_DESCRIPTION("block_reason_wrong_description_title", ProductReportReason.WRONG_DESCRIPTION),
    WRONG_CATEGORY("block_reason_wrong_category_title", ProductReportReason.WRONG_CATEGORY),
    POOR_REPRESENTATION("block_reason_presentation_title", ProductReportReason.POOR_REPRESENTATION),
    WEB_PHOTO("block_reason_web_title", ProductReportReason.WEB_PHOTO),
    PHOTO_QUALITY("block_reason_photo_quality_title", ProductReportReason.PHOTO_QUALITY),
    BAD_CONTENT("block_reason_bad_content_title", ProductReportReason.BAD_CONTENT),
    REPLICA("block_reason_replica_title", ProductReportReason.REPLICA),
    REPEATING("block_reason_repeating_title", ProductReportReason.REPEATING),
    MANY_ITEMS("block_reason_many_items_title", ProductReportReason.MANY_ITEMS),
}
